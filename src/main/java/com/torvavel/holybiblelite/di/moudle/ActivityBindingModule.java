/*
 * Declares one dagger-android injector per activity. For each abstract method, Dagger generates a
 * module named ActivityBindingModule_ plus the capitalized method name. That module holds an
 * activity-scoped subcomponent built from the listed modules, and puts the subcomponent's factory
 * in a map keyed by the returned activity class. AppComponent installs this module, so every such
 * subcomponent is a child of the singleton graph and can use its bindings. The methods are never
 * called; only their annotations matter, and their order has no effect.
 */
package com.torvavel.holybiblelite.di.moudle;

import com.torvavel.holybiblelite.di.scope.ActivityScope;
import com.torvavel.holybiblelite.view.home.AddNotesActivity;
import com.torvavel.holybiblelite.view.home.BookmarksActivity;
import com.torvavel.holybiblelite.view.home.DevotionDayActivity;
import com.torvavel.holybiblelite.view.home.HighlightsActivity;
import com.torvavel.holybiblelite.view.home.NotesActivity;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.home.ReadingProgressActivity;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.view.home.VerseDayActivity;
import com.torvavel.holybiblelite.view.invite.InviteDetailActivity;
import com.torvavel.holybiblelite.view.main.BookHistoryActivity;
import com.torvavel.holybiblelite.view.main.BookSelectActivity;
import com.torvavel.holybiblelite.view.main.DevotionActivity;
import com.torvavel.holybiblelite.view.main.DevotionResultActivity;
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity;
import com.torvavel.holybiblelite.view.main.MainActivity;
import com.torvavel.holybiblelite.view.main.MyPlanActivity;
import com.torvavel.holybiblelite.view.main.NewPlanActivity;
import com.torvavel.holybiblelite.view.main.PlanDetailActivity;
import com.torvavel.holybiblelite.view.main.PlanResultActivity;
import com.torvavel.holybiblelite.view.main.PrayActivity;
import com.torvavel.holybiblelite.view.main.PrayResultActivity;
import com.torvavel.holybiblelite.view.main.VerseShareActivity;
import com.torvavel.holybiblelite.view.setting.AboutActivity;
import com.torvavel.holybiblelite.view.web.WebViewActivity;
import com.torvavel.holybiblelite.view.welcome.GuideActivity;
import com.torvavel.holybiblelite.view.welcome.SplayActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers an injector for each activity.
 */
@Module
public abstract class ActivityBindingModule {

    /**
     * The return type is the map key; a second method returning SplayActivity would give a
     * duplicate key and fail at compile time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = SplayActivityModule.class)
    abstract SplayActivity contributeSplayActivity();

    /**
     * Modules listed here are installed only in this activity's subcomponent, so
     * ReadingProgressActivityModule bindings are not visible to other activities.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ReadingProgressActivityModule.class)
    abstract ReadingProgressActivity contributeReadingProgressActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PlanDetailActivityModule.class)
    abstract PlanDetailActivity contributePlanDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = DevotionResultActivityModule.class)
    abstract DevotionResultActivity contributeDevotionResultActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PlanResultActivityModule.class)
    abstract PlanResultActivity contributePlanResultActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = VerseDayActivityModule.class)
    abstract VerseDayActivity contributeVerseDayActivity();

    /**
     * The method name, not the activity, names the generated class
     * ActivityBindingModule_ContributeBookHistoryEntity, while its subcomponent is named
     * BookHistoryActivitySubcomponent after the return type; renaming this method renames that
     * generated module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BookHistoryActivityModule.class)
    abstract BookHistoryActivity contributeBookHistoryEntity();

    @ActivityScope
    @ContributesAndroidInjector(modules = NotesActivityModule.class)
    abstract NotesActivity contributeNotesActivity();

    /**
     * The factory binds the activity instance itself in this subcomponent, so
     * AddNotesActivityModule bindings can depend on AddNotesActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AddNotesActivityModule.class)
    abstract AddNotesActivity contributeAddNotesActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = DevotionDayActivityModule.class)
    abstract DevotionDayActivity contributeDevotionDayActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = HighlightsActivityModule.class)
    abstract HighlightsActivity contributeHighlightsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BookmarksActivityModule.class)
    abstract BookmarksActivity contributeBookmarksActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = OpenAllowActivityModule.class)
    abstract OpenAllowActivity contributeOpenAllowActivity();

    /**
     * AboutActivityModule binds AboutPresenter under ActivityScope, and this scope goes onto the
     * generated subcomponent, so each injected AboutActivity gets one presenter shared within its
     * own graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AboutActivityModule.class)
    abstract AboutActivity contributeAboutActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = MyPlanActivityModule.class)
    abstract MyPlanActivity contributeMyPlanActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = NewPlanActivityModule.class)
    abstract NewPlanActivity contributeNewPlanActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = BookSelectActivityModule.class)
    abstract BookSelectActivity contributeBookSelectActivity();

    /**
     * Each injection of MainActivity creates a fresh subcomponent through the registered factory,
     * so activity-scoped objects are not reused across activity instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity contributeMainActivity();

    /**
     * A new activity follows this same pattern: one abstract method with its own module, and the
     * generated module is included through this one automatically.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = GoogleLoginActivityModule.class)
    abstract GoogleLoginActivity contributeGoogleLoginActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = WebViewActivityModule.class)
    abstract WebViewActivity contributeWebViewActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PrayResultActivityModule.class)
    abstract PrayResultActivity contributePrayResultActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = DevotionActivityModule.class)
    abstract DevotionActivity contributeDevotionActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ShareActivityModule.class)
    abstract ShareActivity contributeShareActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PrayActivityModule.class)
    abstract VerseShareActivity contributeVerseShareActivity();

    /**
     * InviteDetailActivityModule supplies this subcomponent's bindings, alongside the singleton
     * bindings inherited from the root graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = InviteDetailActivityModule.class)
    abstract InviteDetailActivity contributeInviteDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PrayActivityModule.class)
    abstract PrayActivity contributePrayActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = SplayActivityModule.class)
    abstract GuideActivity contributeGuideActivity();

}
