/*
 * Registers seven fragment types with dagger.android so each can be member-injected. Every
 * abstract method names a fragment by its return type, requests a fragment-scoped subcomponent for
 * it, and installs the listed module in that subcomponent. Installing this module in a parent
 * component makes those subcomponents children of it, so they can also draw on the parent's
 * bindings. Adding a fragment means adding another method here along with a module that supplies
 * its presenter binding.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.FragmentScope;
import com.torvavel.holybiblelite.view.home.VerseDayFragment;
import com.torvavel.holybiblelite.view.home.VerseLikeFragment;
import com.torvavel.holybiblelite.view.main.fragment.BibleFragment;
import com.torvavel.holybiblelite.view.main.fragment.PlanFragment;
import com.torvavel.holybiblelite.view.main.fragment.ProfileFragment;
import com.torvavel.holybiblelite.view.main.fragment.QuotesFragment;
import com.torvavel.holybiblelite.view.main.fragment.TodayFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBindingModule {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {TodayFragmentModule.class}
    )
    abstract TodayFragment contributeTodayFragmentModule();

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {PlanFragmentModule.class}
    )
    abstract PlanFragment contributePlanFragmentModule();

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {QuotesFragmentModule.class}
    )
    abstract QuotesFragment contributeQuotesFragmentModule();

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {ProfileFragmentModule.class}
    )
    abstract ProfileFragment contributeProfileFragmentModule();

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {VerseDayFragmentModule.class}
    )
    abstract VerseDayFragment contributeVerseDayFragmentModule();

    @FragmentScope
    @ContributesAndroidInjector(
            modules = {VerseLikeFragmentModule.class}
    )
    abstract VerseLikeFragment contributeVerseLikeFragmentModule();

    /**
     * BibleFragmentModule supplies the BibleContract presenter binding, so BibleFragment receives
     * its presenter from this subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = {BibleFragmentModule.class}
    )
    abstract BibleFragment contributeBibleFragmentModule();
}
