/*
 * Builds the application's dependency graph with Dagger. Each component creates one DataClient,
 * along with its network, preference and database helpers. Each listed activity and fragment is
 * wired to a small per-screen subcomponent that builds that screen's presenter around the shared
 * DataClient. The application is injected first through inject(MyApplication), which gives it five
 * dispatching injectors backed by one class-keyed map of subcomponent factory providers. When a
 * screen is injected later, a dispatcher looks up the screen's class in that map, creates a
 * subcomponent for that instance and calls its inject. initialize must finish before any
 * injection, because the map and every presenter getter read the fields it sets.
 */
package com.torvavel.holybiblelite.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.torvavel.holybiblelite.application.MyApplication;
import com.torvavel.holybiblelite.base.activity.BaseActivity_MembersInjector;
import com.torvavel.holybiblelite.base.activity.BaseDialogActivity_MembersInjector;
import com.torvavel.holybiblelite.base.fragment.BaseFragment_MembersInjector;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeAboutActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeAddNotesActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeBookHistoryEntity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeBookSelectActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeBookmarksActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeDevotionActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeDevotionDayActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeDevotionResultActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeGoogleLoginActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeGuideActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeHighlightsActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeInviteDetailActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeMainActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeMyPlanActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeNewPlanActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeNotesActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeOpenAllowActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributePlanDetailActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributePlanResultActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributePrayActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributePrayResultActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeReadingProgressActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeShareActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeSplayActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeVerseDayActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeVerseShareActivity;
import com.torvavel.holybiblelite.di.moudle.ActivityBindingModule_ContributeWebViewActivity;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributeBibleFragmentModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributePlanFragmentModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributeProfileFragmentModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributeQuotesFragmentModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributeTodayFragmentModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributeVerseDayFragmentModule;
import com.torvavel.holybiblelite.di.moudle.FragmentBindingModule_ContributeVerseLikeFragmentModule;
import com.torvavel.holybiblelite.di.moudle.MyAppModule;
import com.torvavel.holybiblelite.di.moudle.MyAppModule_ProviderDataClientFactory;
import com.torvavel.holybiblelite.di.moudle.MyAppModule_ProviderNetworkUtilsFactory;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.http.helper.IHttpHelperImpl;
import com.torvavel.holybiblelite.http.helper.IHttpHelperImpl_Factory;
import com.torvavel.holybiblelite.http.tools.NetworkUtils;
import com.torvavel.holybiblelite.model.db.DbHelperImpl_Factory;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl_Factory;
import com.torvavel.holybiblelite.presenter.home.AddNotesPresenter;
import com.torvavel.holybiblelite.presenter.home.BookmarksPresenter;
import com.torvavel.holybiblelite.presenter.home.DevotionDayPresenter;
import com.torvavel.holybiblelite.presenter.home.HighlightsPresenter;
import com.torvavel.holybiblelite.presenter.home.NotesPresenter;
import com.torvavel.holybiblelite.presenter.home.OpenAllowPresenter;
import com.torvavel.holybiblelite.presenter.home.ReadingProgressPresenter;
import com.torvavel.holybiblelite.presenter.home.SharePresenter;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;
import com.torvavel.holybiblelite.presenter.invite.InviteDetailPresenter;
import com.torvavel.holybiblelite.presenter.main.BiblePresenter;
import com.torvavel.holybiblelite.presenter.main.BookSelectPresenter;
import com.torvavel.holybiblelite.presenter.main.DevotionPresenter;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginPresenter;
import com.torvavel.holybiblelite.presenter.main.MainPresenter;
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter;
import com.torvavel.holybiblelite.presenter.main.PlanPresenter;
import com.torvavel.holybiblelite.presenter.main.PlanResultPresenter;
import com.torvavel.holybiblelite.presenter.main.PrayPresenter;
import com.torvavel.holybiblelite.presenter.main.PrayResultPresenter;
import com.torvavel.holybiblelite.presenter.main.ProfilePresenter;
import com.torvavel.holybiblelite.presenter.main.QuotesPresenter;
import com.torvavel.holybiblelite.presenter.main.TodayPresenter;
import com.torvavel.holybiblelite.presenter.setting.AboutPresenter;
import com.torvavel.holybiblelite.presenter.web.WebViewPresenter;
import com.torvavel.holybiblelite.presenter.welcome.SplayPresenter;
import com.torvavel.holybiblelite.view.home.AddNotesActivity;
import com.torvavel.holybiblelite.view.home.BookmarksActivity;
import com.torvavel.holybiblelite.view.home.DevotionDayActivity;
import com.torvavel.holybiblelite.view.home.HighlightsActivity;
import com.torvavel.holybiblelite.view.home.NotesActivity;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.home.ReadingProgressActivity;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.view.home.VerseDayActivity;
import com.torvavel.holybiblelite.view.home.VerseDayFragment;
import com.torvavel.holybiblelite.view.home.VerseLikeFragment;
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
import com.torvavel.holybiblelite.view.main.fragment.BibleFragment;
import com.torvavel.holybiblelite.view.main.fragment.PlanFragment;
import com.torvavel.holybiblelite.view.main.fragment.ProfileFragment;
import com.torvavel.holybiblelite.view.main.fragment.QuotesFragment;
import com.torvavel.holybiblelite.view.main.fragment.TodayFragment;
import com.torvavel.holybiblelite.view.setting.AboutActivity;
import com.torvavel.holybiblelite.view.web.WebViewActivity;
import com.torvavel.holybiblelite.view.welcome.GuideActivity;
import com.torvavel.holybiblelite.view.welcome.SplayActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with one Provider field per screen-subcomponent factory, plus providers
 * for DataClient and its parts. The subcomponent classes are inner, non-static classes, so they
 * reach those fields through the enclosing instance. That means every subcomponent built from one
 * component uses that component's DataClient. The unchecked and rawtypes suppressions cover the
 * raw (Provider) casts made when the typed factory providers go into the map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // The 27 activity factory fields from here to the fragment group are assigned only in
  // initialize, which the constructor calls once. Each field's get() returns a new factory object
  // with no fields, so repeated calls allocate but carry no state from one injection to the next.
  private Provider<ActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeInviteDetailActivity.InviteDetailActivitySubcomponent.Factory> inviteDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeNewPlanActivity.NewPlanActivitySubcomponent.Factory> newPlanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributePlanDetailActivity.PlanDetailActivitySubcomponent.Factory> planDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributePlanResultActivity.PlanResultActivitySubcomponent.Factory> planResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeMyPlanActivity.MyPlanActivitySubcomponent.Factory> myPlanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeReadingProgressActivity.ReadingProgressActivitySubcomponent.Factory> readingProgressActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent.Factory> bookSelectActivitySubcomponentFactoryProvider;

  // The factory interface for BookHistoryActivity is nested in
  // ActivityBindingModule_ContributeBookHistoryEntity rather than in a holder named after the
  // activity. The map still keys this provider by BookHistoryActivity.class, and that key is what
  // the dispatcher matches.
  private Provider<ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent.Factory> bookHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributePrayActivity.PrayActivitySubcomponent.Factory> prayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributePrayResultActivity.PrayResultActivitySubcomponent.Factory> prayResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent.Factory> bookmarksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeHighlightsActivity.HighlightsActivitySubcomponent.Factory> highlightsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeNotesActivity.NotesActivitySubcomponent.Factory> notesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent.Factory> addNotesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeShareActivity.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeOpenAllowActivity.OpenAllowActivitySubcomponent.Factory> openAllowActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeGoogleLoginActivity.GoogleLoginActivitySubcomponent.Factory> googleLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeDevotionResultActivity.DevotionResultActivitySubcomponent.Factory> devotionResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent.Factory> devotionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent.Factory> devotionDayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeVerseDayActivity.VerseDayActivitySubcomponent.Factory> verseDayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeSplayActivity.SplayActivitySubcomponent.Factory> splayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeGuideActivity.GuideActivitySubcomponent.Factory> guideActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContributeVerseShareActivity.VerseShareActivitySubcomponent.Factory> verseShareActivitySubcomponentFactoryProvider;

  // The seven fragment factory providers from here to the data providers go into the same map as
  // the activity ones. Their subcomponents only set a presenter; unlike the activity
  // subcomponents, they build no fragment dispatchers.
  private Provider<FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent.Factory> todayFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent.Factory> bibleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent.Factory> planFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent.Factory> quotesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent.Factory> verseDayFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent.Factory> verseLikeFragmentSubcomponentFactoryProvider;

  // initialize wraps this provider in DoubleCheck. The first get() builds the DataClient, and
  // every later get() returns that same instance for the life of this component, whichever
  // presenter getter in whichever subcomponent makes the call.
  private Provider<DataClient> providerDataClientProvider;

  // Holds the IHttpHelperImpl factory that the DataClient factory receives. No DoubleCheck is
  // added at this site, so it caches nothing itself; the DataClient is still built at most once,
  // because the provider that consumes this one is double-checked.
  private Provider<IHttpHelperImpl> iHttpHelperImplProvider;

  // Also double-checked, so the NetworkUtils handed to the IHttpHelperImpl factory is created at
  // most once per component. It is built from MyAppModule and a SharedPreferenceHelperImpl
  // provider.
  private Provider<NetworkUtils> providerNetworkUtilsProvider;

  // Private, so instances come only from Builder.build, which always passes a non-null module. All
  // wiring happens in initialize before the constructor returns, so a component can inject as soon
  // as build hands it back.
  private DaggerAppComponent(MyAppModule myAppModuleParam) {
    initialize(myAppModuleParam);
  }

  // Returns a new Builder. Call myAppModule(...) to supply a module, or skip that call and let
  // build create a default MyAppModule.
  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with no module set, so the graph uses new MyAppModule(). Each call
  // returns a separate component with its own DataClient, because the double-checked providers are
  // per-instance fields.
  public static AppComponent create() {
    return new Builder().build();
  }

  // Builds a new ImmutableMap from screen class to the provider of that screen's subcomponent
  // factory on every call. Its 34 entries (27 activities, 7 fragments) match the expected size
  // given to the builder. The values are the shared provider fields, so maps built at different
  // times hand out equal factories. ImmutableMap's build() throws IllegalArgumentException on a
  // duplicate key and NullPointerException on a null value, so a class listed twice, or a field
  // not yet set by initialize, fails here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each (Provider) cast drops the field's specific factory type so it fits the
    // Provider<AndroidInjector.Factory<?>> value type. The dispatcher later calls create(instance)
    // on whatever factory it gets, so each key class must match its factory's target type.
    // Example: looking up MainActivity.class yields mainActivitySubcomponentFactoryProvider, whose
    // get() returns a MainActivitySubcomponentFactory that accepts a MainActivity.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider).put(InviteDetailActivity.class, (Provider) inviteDetailActivitySubcomponentFactoryProvider).put(NewPlanActivity.class, (Provider) newPlanActivitySubcomponentFactoryProvider).put(PlanDetailActivity.class, (Provider) planDetailActivitySubcomponentFactoryProvider).put(PlanResultActivity.class, (Provider) planResultActivitySubcomponentFactoryProvider).put(MyPlanActivity.class, (Provider) myPlanActivitySubcomponentFactoryProvider).put(ReadingProgressActivity.class, (Provider) readingProgressActivitySubcomponentFactoryProvider).put(BookSelectActivity.class, (Provider) bookSelectActivitySubcomponentFactoryProvider).put(BookHistoryActivity.class, (Provider) bookHistoryActivitySubcomponentFactoryProvider).put(PrayActivity.class, (Provider) prayActivitySubcomponentFactoryProvider).put(PrayResultActivity.class, (Provider) prayResultActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(BookmarksActivity.class, (Provider) bookmarksActivitySubcomponentFactoryProvider).put(HighlightsActivity.class, (Provider) highlightsActivitySubcomponentFactoryProvider).put(NotesActivity.class, (Provider) notesActivitySubcomponentFactoryProvider).put(AddNotesActivity.class, (Provider) addNotesActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(OpenAllowActivity.class, (Provider) openAllowActivitySubcomponentFactoryProvider).put(GoogleLoginActivity.class, (Provider) googleLoginActivitySubcomponentFactoryProvider).put(DevotionResultActivity.class, (Provider) devotionResultActivitySubcomponentFactoryProvider).put(DevotionActivity.class, (Provider) devotionActivitySubcomponentFactoryProvider).put(DevotionDayActivity.class, (Provider) devotionDayActivitySubcomponentFactoryProvider).put(VerseDayActivity.class, (Provider) verseDayActivitySubcomponentFactoryProvider).put(SplayActivity.class, (Provider) splayActivitySubcomponentFactoryProvider).put(GuideActivity.class, (Provider) guideActivitySubcomponentFactoryProvider).put(VerseShareActivity.class, (Provider) verseShareActivitySubcomponentFactoryProvider).put(TodayFragment.class, (Provider) todayFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(BibleFragment.class, (Provider) bibleFragmentSubcomponentFactoryProvider).put(PlanFragment.class, (Provider) planFragmentSubcomponentFactoryProvider).put(QuotesFragment.class, (Provider) quotesFragmentSubcomponentFactoryProvider).put(VerseDayFragment.class, (Provider) verseDayFragmentSubcomponentFactoryProvider).put(VerseLikeFragment.class, (Provider) verseLikeFragmentSubcomponentFactoryProvider).build();
  }

  // Creates a new activity dispatcher from the class-keyed map and an empty string-keyed map. When
  // an activity is injected, the dispatcher finds the entry for its class. For a class with no
  // entry, DispatchingAndroidInjector.maybeInject returns false and inject throws
  // IllegalArgumentException.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Built the same way as the activity dispatcher, over the same class-keyed map and an empty
  // string-keyed map. Each call returns a separate dispatcher over freshly built maps.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Typed for the framework android.app.Fragment, not the androidx class. Each activity
  // subcomponent declares its own method with this name that returns the androidx-typed
  // dispatcher. Inside those inner classes that method hides this one, so they reach it with
  // DaggerAppComponent.this.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Service dispatcher, built from the same pair of maps as the others; only injectMyApplication
  // calls it.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // ContentProvider dispatcher, built like the other four; a new instance is created each time
  // injectMyApplication runs.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Fills every provider field before anything reads them; the map builder and the presenter
  // getters depend on this. The 34 anonymous providers return a new factory on each get(). Those
  // factories are inner classes and capture this component, so any subcomponent they create sees
  // this component's DataClient. The final statement only wires providers together and constructs
  // no DataClient yet.
  private void initialize(final MyAppModule myAppModuleParam) {
    // Not cached: each dispatch for MainActivity calls get() and receives a new
    // MainActivitySubcomponentFactory. Since that factory has no fields, a new one behaves the
    // same as a reused one.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        // Creating the factory needs the enclosing component, so this is equivalent to
        // DaggerAppComponent.this.new MainActivitySubcomponentFactory().
        return new MainActivitySubcomponentFactory();
      }
    };
    this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory();
      }
    };
    this.inviteDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeInviteDetailActivity.InviteDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeInviteDetailActivity.InviteDetailActivitySubcomponent.Factory get(
          ) {
        return new InviteDetailActivitySubcomponentFactory();
      }
    };
    this.newPlanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeNewPlanActivity.NewPlanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeNewPlanActivity.NewPlanActivitySubcomponent.Factory get(
          ) {
        return new NewPlanActivitySubcomponentFactory();
      }
    };
    this.planDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributePlanDetailActivity.PlanDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributePlanDetailActivity.PlanDetailActivitySubcomponent.Factory get(
          ) {
        return new PlanDetailActivitySubcomponentFactory();
      }
    };
    this.planResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributePlanResultActivity.PlanResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributePlanResultActivity.PlanResultActivitySubcomponent.Factory get(
          ) {
        return new PlanResultActivitySubcomponentFactory();
      }
    };
    this.myPlanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeMyPlanActivity.MyPlanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeMyPlanActivity.MyPlanActivitySubcomponent.Factory get(
          ) {
        return new MyPlanActivitySubcomponentFactory();
      }
    };
    this.readingProgressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeReadingProgressActivity.ReadingProgressActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeReadingProgressActivity.ReadingProgressActivitySubcomponent.Factory get(
          ) {
        return new ReadingProgressActivitySubcomponentFactory();
      }
    };
    this.bookSelectActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent.Factory get(
          ) {
        return new BookSelectActivitySubcomponentFactory();
      }
    };
    // The provider type comes from the ContributeBookHistoryEntity holder, but the factory it
    // returns builds a subcomponent for BookHistoryActivity.
    this.bookHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent.Factory get(
          ) {
        return new BookHistoryActivitySubcomponentFactory();
      }
    };
    this.prayActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributePrayActivity.PrayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributePrayActivity.PrayActivitySubcomponent.Factory get(
          ) {
        return new PrayActivitySubcomponentFactory();
      }
    };
    this.prayResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributePrayResultActivity.PrayResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributePrayResultActivity.PrayResultActivitySubcomponent.Factory get(
          ) {
        return new PrayResultActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory get(
          ) {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.bookmarksActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent.Factory get(
          ) {
        return new BookmarksActivitySubcomponentFactory();
      }
    };
    this.highlightsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeHighlightsActivity.HighlightsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeHighlightsActivity.HighlightsActivitySubcomponent.Factory get(
          ) {
        return new HighlightsActivitySubcomponentFactory();
      }
    };
    this.notesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeNotesActivity.NotesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeNotesActivity.NotesActivitySubcomponent.Factory get(
          ) {
        return new NotesActivitySubcomponentFactory();
      }
    };
    this.addNotesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent.Factory get(
          ) {
        return new AddNotesActivitySubcomponentFactory();
      }
    };
    this.shareActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeShareActivity.ShareActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeShareActivity.ShareActivitySubcomponent.Factory get() {
        return new ShareActivitySubcomponentFactory();
      }
    };
    this.openAllowActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeOpenAllowActivity.OpenAllowActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeOpenAllowActivity.OpenAllowActivitySubcomponent.Factory get(
          ) {
        return new OpenAllowActivitySubcomponentFactory();
      }
    };
    this.googleLoginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeGoogleLoginActivity.GoogleLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeGoogleLoginActivity.GoogleLoginActivitySubcomponent.Factory get(
          ) {
        return new GoogleLoginActivitySubcomponentFactory();
      }
    };
    this.devotionResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeDevotionResultActivity.DevotionResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeDevotionResultActivity.DevotionResultActivitySubcomponent.Factory get(
          ) {
        return new DevotionResultActivitySubcomponentFactory();
      }
    };
    this.devotionActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent.Factory get(
          ) {
        return new DevotionActivitySubcomponentFactory();
      }
    };
    this.devotionDayActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent.Factory get(
          ) {
        return new DevotionDayActivitySubcomponentFactory();
      }
    };
    this.verseDayActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeVerseDayActivity.VerseDayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeVerseDayActivity.VerseDayActivitySubcomponent.Factory get(
          ) {
        return new VerseDayActivitySubcomponentFactory();
      }
    };
    this.splayActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeSplayActivity.SplayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeSplayActivity.SplayActivitySubcomponent.Factory get(
          ) {
        return new SplayActivitySubcomponentFactory();
      }
    };
    this.guideActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeGuideActivity.GuideActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeGuideActivity.GuideActivitySubcomponent.Factory get(
          ) {
        return new GuideActivitySubcomponentFactory();
      }
    };
    this.verseShareActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContributeVerseShareActivity.VerseShareActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContributeVerseShareActivity.VerseShareActivitySubcomponent.Factory get(
          ) {
        return new VerseShareActivitySubcomponentFactory();
      }
    };
    // From here on the providers serve fragments. Their factories take the fragment instance and,
    // like the activity ones, throw NullPointerException when given null.
    this.todayFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent.Factory get(
          ) {
        return new TodayFragmentSubcomponentFactory();
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent.Factory get(
          ) {
        return new ProfileFragmentSubcomponentFactory();
      }
    };
    this.bibleFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent.Factory get(
          ) {
        return new BibleFragmentSubcomponentFactory();
      }
    };
    this.planFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent.Factory get(
          ) {
        return new PlanFragmentSubcomponentFactory();
      }
    };
    this.quotesFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent.Factory get(
          ) {
        return new QuotesFragmentSubcomponentFactory();
      }
    };
    this.verseDayFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent.Factory get(
          ) {
        return new VerseDayFragmentSubcomponentFactory();
      }
    };
    this.verseLikeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent.Factory get(
          ) {
        return new VerseLikeFragmentSubcomponentFactory();
      }
    };
    // Builds the data layer bottom-up through nested assignments, which Java evaluates inside out.
    // First comes providerNetworkUtilsProvider, a double-checked MyAppModule provider fed a
    // SharedPreferenceHelperImpl factory. Next is iHttpHelperImplProvider, an IHttpHelperImpl
    // factory over that NetworkUtils provider. Last is the double-checked DataClient provider,
    // which also gets its own SharedPreferenceHelperImpl factory and a DbHelperImpl factory. The
    // two SharedPreferenceHelperImpl_Factory.create() calls produce two separate provider objects.
    // Nothing is built until the first DataClient get().
    this.providerDataClientProvider = DoubleCheck.provider(MyAppModule_ProviderDataClientFactory.create(myAppModuleParam, iHttpHelperImplProvider = IHttpHelperImpl_Factory.create(providerNetworkUtilsProvider = DoubleCheck.provider(MyAppModule_ProviderNetworkUtilsFactory.create(myAppModuleParam, SharedPreferenceHelperImpl_Factory.create()))), SharedPreferenceHelperImpl_Factory.create(), DbHelperImpl_Factory.create()));
  }

  // Delegates to injectMyApplication and ignores its return value, which is the same object that
  // was passed in.
  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  // Sets the five framework dispatchers on the application, then marks it injected. After this
  // returns, a MainActivity injected through the activity dispatcher resolves, via the map, to
  // MainActivitySubcomponentFactory. Running this a second time replaces all five dispatchers with
  // new ones over new maps. The DataClient does not change, because its provider is
  // double-checked.
  private MyApplication injectMyApplication(MyApplication instance) {
    // Each of these five lines builds its own dispatcher and its own copy of the map, so the
    // application holds five separate map instances with identical contents.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs last, so the injected flag is set only after all five dispatcher fields are assigned.
    // DaggerApplication checks this flag to skip a repeat injection.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  // Collects an optional MyAppModule. build fills in a default when none was given, so new
  // DaggerAppComponent never receives null.
  public static final class Builder {
    /**
     * Null until myAppModule(...) is called. build stores a new MyAppModule here when the field is
     * null, so a Builder reused for a second build passes the same module object to both
     * components. Those components still keep separate DataClients.
     */
    private MyAppModule myAppModule;

    private Builder() {
    }

    public Builder myAppModule(MyAppModule myAppModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so passing null
      // fails here instead of falling back to the default in build.
      this.myAppModule = Preconditions.checkNotNull(myAppModule);
      return this;
    }

    /**
     * Can be called more than once. Each call returns a new component with its own double-checked
     * providers, while the module object is shared between those components.
     */
    public AppComponent build() {
      // Default path: a caller that never sets a module still gets a complete graph. The default
      // is stored back in the field, so later build() calls reuse it.
      if (myAppModule == null) {
        this.myAppModule = new MyAppModule();
      }
      return new DaggerAppComponent(myAppModule);
    }
  }

  // Turns a MainActivity into its subcomponent. The dispatcher calls create with the activity
  // being injected and then calls inject on the result.
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent or presenter is
      // created.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Lives for one injection of MainActivity. A new instance is built per create call, and this
  // component keeps no reference to it afterwards.
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is not stored. Everything the subcomponent hands out comes from the
     * enclosing component's fields.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Builds a new MainPresenter on each call, around the component-wide DataClient. Example: two
     * MainActivity instances injected one after the other get two different presenters that share
     * a single DataClient.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(providerDataClientProvider.get());
    }

    /**
     * Dispatcher for androidx fragments hosted by MainActivity. It uses the same 34-entry class
     * map as the application-level dispatchers, so the fragment classes listed there are resolved
     * through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the presenter, the androidx fragment dispatcher and the framework fragment dispatcher
     * through BaseActivity_MembersInjector, then returns the instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // DaggerAppComponent.this selects the outer method that returns
      // DispatchingAndroidInjector<android.app.Fragment>. An unqualified call would resolve to the
      // inner method above, which returns the androidx-typed dispatcher.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Creates AboutActivity subcomponents and checks the activity for null, the same way
  // MainActivity's factory does.
  private final class AboutActivitySubcomponentFactory implements ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent create(
        AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutActivitySubcomponentImpl implements ActivityBindingModule_ContributeAboutActivity.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivity activity) {
    }

    /**
     * AboutPresenter gets the shared DataClient; a new presenter is built for each injection.
     */
    private AboutPresenter getAboutPresenter() {
      return new AboutPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // Same three injections as for MainActivity, with AboutPresenter as the activity's
      // presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getAboutPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class InviteDetailActivitySubcomponentFactory implements ActivityBindingModule_ContributeInviteDetailActivity.InviteDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeInviteDetailActivity.InviteDetailActivitySubcomponent create(
        InviteDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class InviteDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributeInviteDetailActivity.InviteDetailActivitySubcomponent {
    private InviteDetailActivitySubcomponentImpl(InviteDetailActivity activity) {
    }

    /**
     * InviteDetailPresenter is built around the same DataClient that the other screens' presenters
     * use, so data cached in that client is visible here.
     */
    private InviteDetailPresenter getInviteDetailPresenter() {
      return new InviteDetailPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(InviteDetailActivity activity) {
      injectInviteDetailActivity(activity);
    }

    private InviteDetailActivity injectInviteDetailActivity(InviteDetailActivity instance) {
      // The presenter is built first inside this call, then handed to the member injector; the two
      // dispatchers follow.
      BaseActivity_MembersInjector.injectMPresenter(instance, getInviteDetailPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class NewPlanActivitySubcomponentFactory implements ActivityBindingModule_ContributeNewPlanActivity.NewPlanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeNewPlanActivity.NewPlanActivitySubcomponent create(
        NewPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewPlanActivitySubcomponentImpl(activity);
    }
  }

  private final class NewPlanActivitySubcomponentImpl implements ActivityBindingModule_ContributeNewPlanActivity.NewPlanActivitySubcomponent {
    private NewPlanActivitySubcomponentImpl(NewPlanActivity activity) {
    }

    /**
     * NewPlanPresenter is also built by the PlanDetail and MyPlan subcomponents. Each builds its
     * own instance, so the three screens share only the DataClient and no presenter object.
     */
    private NewPlanPresenter getNewPlanPresenter() {
      return new NewPlanPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NewPlanActivity activity) {
      injectNewPlanActivity(activity);
    }

    private NewPlanActivity injectNewPlanActivity(NewPlanActivity instance) {
      // The activity receives its NewPlanPresenter first, then its two fragment dispatchers.
      BaseActivity_MembersInjector.injectMPresenter(instance, getNewPlanPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Factory for PlanDetailActivity. Its subcomponent does not get a presenter type of its own.
  private final class PlanDetailActivitySubcomponentFactory implements ActivityBindingModule_ContributePlanDetailActivity.PlanDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributePlanDetailActivity.PlanDetailActivitySubcomponent create(
        PlanDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlanDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PlanDetailActivitySubcomponentImpl implements ActivityBindingModule_ContributePlanDetailActivity.PlanDetailActivitySubcomponent {
    private PlanDetailActivitySubcomponentImpl(PlanDetailActivity activity) {
    }

    /**
     * PlanDetailActivity's presenter is a NewPlanPresenter, constructed exactly as in
     * NewPlanActivitySubcomponentImpl.
     */
    private NewPlanPresenter getNewPlanPresenter() {
      return new NewPlanPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(PlanDetailActivity activity) {
      injectPlanDetailActivity(activity);
    }

    private PlanDetailActivity injectPlanDetailActivity(PlanDetailActivity instance) {
      // Injects that NewPlanPresenter as PlanDetailActivity's presenter, alongside the usual two
      // fragment dispatchers.
      BaseActivity_MembersInjector.injectMPresenter(instance, getNewPlanPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PlanResultActivitySubcomponentFactory implements ActivityBindingModule_ContributePlanResultActivity.PlanResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributePlanResultActivity.PlanResultActivitySubcomponent create(
        PlanResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlanResultActivitySubcomponentImpl(activity);
    }
  }

  private final class PlanResultActivitySubcomponentImpl implements ActivityBindingModule_ContributePlanResultActivity.PlanResultActivitySubcomponent {
    private PlanResultActivitySubcomponentImpl(PlanResultActivity activity) {
    }

    /**
     * PlanResultPresenter gets the shared DataClient. Each PlanResultActivity injection creates a
     * new presenter.
     */
    private PlanResultPresenter getPlanResultPresenter() {
      return new PlanResultPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(PlanResultActivity activity) {
      injectPlanResultActivity(activity);
    }

    private PlanResultActivity injectPlanResultActivity(PlanResultActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getPlanResultPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class MyPlanActivitySubcomponentFactory implements ActivityBindingModule_ContributeMyPlanActivity.MyPlanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeMyPlanActivity.MyPlanActivitySubcomponent create(
        MyPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyPlanActivitySubcomponentImpl(activity);
    }
  }

  private final class MyPlanActivitySubcomponentImpl implements ActivityBindingModule_ContributeMyPlanActivity.MyPlanActivitySubcomponent {
    private MyPlanActivitySubcomponentImpl(MyPlanActivity activity) {
    }

    /**
     * MyPlanActivity also uses NewPlanPresenter. Its presenter object is distinct from those of
     * NewPlanActivity and PlanDetailActivity.
     */
    private NewPlanPresenter getNewPlanPresenter() {
      return new NewPlanPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(MyPlanActivity activity) {
      injectMyPlanActivity(activity);
    }

    private MyPlanActivity injectMyPlanActivity(MyPlanActivity instance) {
      // Sets the NewPlanPresenter on MyPlanActivity through BaseActivity_MembersInjector, then the
      // dispatchers.
      BaseActivity_MembersInjector.injectMPresenter(instance, getNewPlanPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ReadingProgressActivitySubcomponentFactory implements ActivityBindingModule_ContributeReadingProgressActivity.ReadingProgressActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeReadingProgressActivity.ReadingProgressActivitySubcomponent create(
        ReadingProgressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReadingProgressActivitySubcomponentImpl(activity);
    }
  }

  private final class ReadingProgressActivitySubcomponentImpl implements ActivityBindingModule_ContributeReadingProgressActivity.ReadingProgressActivitySubcomponent {
    private ReadingProgressActivitySubcomponentImpl(ReadingProgressActivity activity) {
    }

    /**
     * ReadingProgressPresenter receives the single DataClient; the DataClient is created on the
     * first call anywhere in the component.
     */
    private ReadingProgressPresenter getReadingProgressPresenter() {
      return new ReadingProgressPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ReadingProgressActivity activity) {
      injectReadingProgressActivity(activity);
    }

    private ReadingProgressActivity injectReadingProgressActivity(ReadingProgressActivity instance) {
      // Same injection sequence as the other BaseActivity screens, with ReadingProgressPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getReadingProgressPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class BookSelectActivitySubcomponentFactory implements ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent create(
        BookSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookSelectActivitySubcomponentImpl(activity);
    }
  }

  private final class BookSelectActivitySubcomponentImpl implements ActivityBindingModule_ContributeBookSelectActivity.BookSelectActivitySubcomponent {
    private BookSelectActivitySubcomponentImpl(BookSelectActivity activity) {
    }

    /**
     * BookSelectPresenter is also used by BookHistoryActivity's subcomponent, which builds its own
     * instance.
     */
    private BookSelectPresenter getBookSelectPresenter() {
      return new BookSelectPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(BookSelectActivity activity) {
      injectBookSelectActivity(activity);
    }

    private BookSelectActivity injectBookSelectActivity(BookSelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getBookSelectPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Factory whose interface is nested in the ContributeBookHistoryEntity holder; it still takes a
  // BookHistoryActivity and rejects null.
  private final class BookHistoryActivitySubcomponentFactory implements ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent create(
        BookHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookHistoryActivitySubcomponentImpl(activity);
    }
  }

  private final class BookHistoryActivitySubcomponentImpl implements ActivityBindingModule_ContributeBookHistoryEntity.BookHistoryActivitySubcomponent {
    private BookHistoryActivitySubcomponentImpl(BookHistoryActivity activity) {
    }

    /**
     * BookHistoryActivity gets a BookSelectPresenter built the same way as BookSelectActivity's,
     * around the same DataClient.
     */
    private BookSelectPresenter getBookSelectPresenter() {
      return new BookSelectPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(BookHistoryActivity activity) {
      injectBookHistoryActivity(activity);
    }

    private BookHistoryActivity injectBookHistoryActivity(BookHistoryActivity instance) {
      // Injects that BookSelectPresenter as BookHistoryActivity's presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getBookSelectPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PrayActivitySubcomponentFactory implements ActivityBindingModule_ContributePrayActivity.PrayActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributePrayActivity.PrayActivitySubcomponent create(
        PrayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrayActivitySubcomponentImpl(activity);
    }
  }

  private final class PrayActivitySubcomponentImpl implements ActivityBindingModule_ContributePrayActivity.PrayActivitySubcomponent {
    private PrayActivitySubcomponentImpl(PrayActivity activity) {
    }

    /**
     * PrayPresenter is also built by VerseShareActivity's subcomponent; each screen gets its own
     * instance.
     */
    private PrayPresenter getPrayPresenter() {
      return new PrayPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(PrayActivity activity) {
      injectPrayActivity(activity);
    }

    private PrayActivity injectPrayActivity(PrayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrayPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class PrayResultActivitySubcomponentFactory implements ActivityBindingModule_ContributePrayResultActivity.PrayResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributePrayResultActivity.PrayResultActivitySubcomponent create(
        PrayResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrayResultActivitySubcomponentImpl(activity);
    }
  }

  private final class PrayResultActivitySubcomponentImpl implements ActivityBindingModule_ContributePrayResultActivity.PrayResultActivitySubcomponent {
    private PrayResultActivitySubcomponentImpl(PrayResultActivity activity) {
    }

    /**
     * PrayResultPresenter is also built by DevotionResultActivity's subcomponent, so both result
     * screens use the same presenter class.
     */
    private PrayResultPresenter getPrayResultPresenter() {
      return new PrayResultPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(PrayResultActivity activity) {
      injectPrayResultActivity(activity);
    }

    private PrayResultActivity injectPrayResultActivity(PrayResultActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrayResultPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(
        WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    /**
     * WebViewPresenter gets the shared DataClient like every other presenter here; the activity
     * holds the presenter, and the presenter holds the client.
     */
    private WebViewPresenter getWebViewPresenter() {
      return new WebViewPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getWebViewPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class BookmarksActivitySubcomponentFactory implements ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent create(
        BookmarksActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookmarksActivitySubcomponentImpl(activity);
    }
  }

  private final class BookmarksActivitySubcomponentImpl implements ActivityBindingModule_ContributeBookmarksActivity.BookmarksActivitySubcomponent {
    private BookmarksActivitySubcomponentImpl(BookmarksActivity activity) {
    }

    /**
     * BookmarksPresenter gets a new instance for each injected BookmarksActivity.
     */
    private BookmarksPresenter getBookmarksPresenter() {
      return new BookmarksPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(BookmarksActivity activity) {
      injectBookmarksActivity(activity);
    }

    private BookmarksActivity injectBookmarksActivity(BookmarksActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getBookmarksPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class HighlightsActivitySubcomponentFactory implements ActivityBindingModule_ContributeHighlightsActivity.HighlightsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeHighlightsActivity.HighlightsActivitySubcomponent create(
        HighlightsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HighlightsActivitySubcomponentImpl(activity);
    }
  }

  private final class HighlightsActivitySubcomponentImpl implements ActivityBindingModule_ContributeHighlightsActivity.HighlightsActivitySubcomponent {
    private HighlightsActivitySubcomponentImpl(HighlightsActivity activity) {
    }

    /**
     * HighlightsPresenter is constructed the same way, from the shared DataClient.
     */
    private HighlightsPresenter getHighlightsPresenter() {
      return new HighlightsPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(HighlightsActivity activity) {
      injectHighlightsActivity(activity);
    }

    private HighlightsActivity injectHighlightsActivity(HighlightsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getHighlightsPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class NotesActivitySubcomponentFactory implements ActivityBindingModule_ContributeNotesActivity.NotesActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeNotesActivity.NotesActivitySubcomponent create(
        NotesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotesActivitySubcomponentImpl(activity);
    }
  }

  private final class NotesActivitySubcomponentImpl implements ActivityBindingModule_ContributeNotesActivity.NotesActivitySubcomponent {
    private NotesActivitySubcomponentImpl(NotesActivity activity) {
    }

    /**
     * NotesPresenter gets the shared DataClient; a new presenter is built for each NotesActivity
     * injected.
     */
    private NotesPresenter getNotesPresenter() {
      return new NotesPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NotesActivity activity) {
      injectNotesActivity(activity);
    }

    private NotesActivity injectNotesActivity(NotesActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getNotesPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class AddNotesActivitySubcomponentFactory implements ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent create(
        AddNotesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddNotesActivitySubcomponentImpl(activity);
    }
  }

  private final class AddNotesActivitySubcomponentImpl implements ActivityBindingModule_ContributeAddNotesActivity.AddNotesActivitySubcomponent {
    private AddNotesActivitySubcomponentImpl(AddNotesActivity activity) {
    }

    /**
     * AddNotesPresenter is a separate class from NotesPresenter, and each of the two screens
     * builds its own presenter.
     */
    private AddNotesPresenter getAddNotesPresenter() {
      return new AddNotesPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AddNotesActivity activity) {
      injectAddNotesActivity(activity);
    }

    private AddNotesActivity injectAddNotesActivity(AddNotesActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getAddNotesPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ShareActivitySubcomponentFactory implements ActivityBindingModule_ContributeShareActivity.ShareActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeShareActivity.ShareActivitySubcomponent create(
        ShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShareActivitySubcomponentImpl(activity);
    }
  }

  // ShareActivity is one of three screens injected through BaseDialogActivity_MembersInjector
  // instead of BaseActivity_MembersInjector; the other two are OpenAllowActivity and
  // GoogleLoginActivity.
  private final class ShareActivitySubcomponentImpl implements ActivityBindingModule_ContributeShareActivity.ShareActivitySubcomponent {
    private ShareActivitySubcomponentImpl(ShareActivity activity) {
    }

    /**
     * SharePresenter is built the same way as the other presenters, around the shared DataClient.
     */
    private SharePresenter getSharePresenter() {
      return new SharePresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    private ShareActivity injectShareActivity(ShareActivity instance) {
      // Uses BaseDialogActivity_MembersInjector; the three values set match those set on
      // BaseActivity screens: presenter, androidx dispatcher and framework dispatcher.
      BaseDialogActivity_MembersInjector.injectMPresenter(instance, getSharePresenter());
      BaseDialogActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialogActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class OpenAllowActivitySubcomponentFactory implements ActivityBindingModule_ContributeOpenAllowActivity.OpenAllowActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeOpenAllowActivity.OpenAllowActivitySubcomponent create(
        OpenAllowActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OpenAllowActivitySubcomponentImpl(activity);
    }
  }

  private final class OpenAllowActivitySubcomponentImpl implements ActivityBindingModule_ContributeOpenAllowActivity.OpenAllowActivitySubcomponent {
    private OpenAllowActivitySubcomponentImpl(OpenAllowActivity activity) {
    }

    /**
     * OpenAllowPresenter gets the shared DataClient; a new presenter is built per injection.
     */
    private OpenAllowPresenter getOpenAllowPresenter() {
      return new OpenAllowPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(OpenAllowActivity activity) {
      injectOpenAllowActivity(activity);
    }

    private OpenAllowActivity injectOpenAllowActivity(OpenAllowActivity instance) {
      // Goes through BaseDialogActivity_MembersInjector, like ShareActivity.
      BaseDialogActivity_MembersInjector.injectMPresenter(instance, getOpenAllowPresenter());
      BaseDialogActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialogActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class GoogleLoginActivitySubcomponentFactory implements ActivityBindingModule_ContributeGoogleLoginActivity.GoogleLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeGoogleLoginActivity.GoogleLoginActivitySubcomponent create(
        GoogleLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoogleLoginActivitySubcomponentImpl(activity);
    }
  }

  private final class GoogleLoginActivitySubcomponentImpl implements ActivityBindingModule_ContributeGoogleLoginActivity.GoogleLoginActivitySubcomponent {
    private GoogleLoginActivitySubcomponentImpl(GoogleLoginActivity activity) {
    }

    /**
     * GoogleLoginPresenter receives the shared DataClient, so work done through it goes through
     * the same client the other screens use.
     */
    private GoogleLoginPresenter getGoogleLoginPresenter() {
      return new GoogleLoginPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(GoogleLoginActivity activity) {
      injectGoogleLoginActivity(activity);
    }

    private GoogleLoginActivity injectGoogleLoginActivity(GoogleLoginActivity instance) {
      // The third BaseDialogActivity screen; its injection sequence matches ShareActivity's.
      BaseDialogActivity_MembersInjector.injectMPresenter(instance, getGoogleLoginPresenter());
      BaseDialogActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialogActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class DevotionResultActivitySubcomponentFactory implements ActivityBindingModule_ContributeDevotionResultActivity.DevotionResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeDevotionResultActivity.DevotionResultActivitySubcomponent create(
        DevotionResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DevotionResultActivitySubcomponentImpl(activity);
    }
  }

  private final class DevotionResultActivitySubcomponentImpl implements ActivityBindingModule_ContributeDevotionResultActivity.DevotionResultActivitySubcomponent {
    private DevotionResultActivitySubcomponentImpl(DevotionResultActivity activity) {
    }

    /**
     * DevotionResultActivity uses PrayResultPresenter, not a devotion-specific presenter, built
     * the same way as in PrayResultActivitySubcomponentImpl.
     */
    private PrayResultPresenter getPrayResultPresenter() {
      return new PrayResultPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(DevotionResultActivity activity) {
      injectDevotionResultActivity(activity);
    }

    private DevotionResultActivity injectDevotionResultActivity(DevotionResultActivity instance) {
      // Injected through BaseActivity_MembersInjector, with PrayResultPresenter as the presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrayResultPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class DevotionActivitySubcomponentFactory implements ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent create(
        DevotionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DevotionActivitySubcomponentImpl(activity);
    }
  }

  private final class DevotionActivitySubcomponentImpl implements ActivityBindingModule_ContributeDevotionActivity.DevotionActivitySubcomponent {
    private DevotionActivitySubcomponentImpl(DevotionActivity activity) {
    }

    /**
     * DevotionPresenter gets a new instance for each DevotionActivity injection.
     */
    private DevotionPresenter getDevotionPresenter() {
      return new DevotionPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(DevotionActivity activity) {
      injectDevotionActivity(activity);
    }

    private DevotionActivity injectDevotionActivity(DevotionActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getDevotionPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class DevotionDayActivitySubcomponentFactory implements ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent create(
        DevotionDayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DevotionDayActivitySubcomponentImpl(activity);
    }
  }

  private final class DevotionDayActivitySubcomponentImpl implements ActivityBindingModule_ContributeDevotionDayActivity.DevotionDayActivitySubcomponent {
    private DevotionDayActivitySubcomponentImpl(DevotionDayActivity activity) {
    }

    /**
     * DevotionDayPresenter is a separate class from DevotionPresenter and is built around the same
     * DataClient.
     */
    private DevotionDayPresenter getDevotionDayPresenter() {
      return new DevotionDayPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(DevotionDayActivity activity) {
      injectDevotionDayActivity(activity);
    }

    private DevotionDayActivity injectDevotionDayActivity(DevotionDayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getDevotionDayPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class VerseDayActivitySubcomponentFactory implements ActivityBindingModule_ContributeVerseDayActivity.VerseDayActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeVerseDayActivity.VerseDayActivitySubcomponent create(
        VerseDayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerseDayActivitySubcomponentImpl(activity);
    }
  }

  private final class VerseDayActivitySubcomponentImpl implements ActivityBindingModule_ContributeVerseDayActivity.VerseDayActivitySubcomponent {
    private VerseDayActivitySubcomponentImpl(VerseDayActivity activity) {
    }

    /**
     * VerseDayPresenter is also built for VerseDayFragment and VerseLikeFragment; every one of
     * these screens gets its own instance.
     */
    private VerseDayPresenter getVerseDayPresenter() {
      return new VerseDayPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(VerseDayActivity activity) {
      injectVerseDayActivity(activity);
    }

    private VerseDayActivity injectVerseDayActivity(VerseDayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getVerseDayPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class SplayActivitySubcomponentFactory implements ActivityBindingModule_ContributeSplayActivity.SplayActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeSplayActivity.SplayActivitySubcomponent create(
        SplayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplayActivitySubcomponentImpl(activity);
    }
  }

  private final class SplayActivitySubcomponentImpl implements ActivityBindingModule_ContributeSplayActivity.SplayActivitySubcomponent {
    private SplayActivitySubcomponentImpl(SplayActivity activity) {
    }

    /**
     * SplayPresenter is also used by GuideActivity's subcomponent. The two screens get separate
     * instances over the shared DataClient.
     */
    private SplayPresenter getSplayPresenter() {
      return new SplayPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SplayActivity activity) {
      injectSplayActivity(activity);
    }

    private SplayActivity injectSplayActivity(SplayActivity instance) {
      // Sets SplayPresenter and the two fragment dispatchers on SplayActivity.
      BaseActivity_MembersInjector.injectMPresenter(instance, getSplayPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class GuideActivitySubcomponentFactory implements ActivityBindingModule_ContributeGuideActivity.GuideActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeGuideActivity.GuideActivitySubcomponent create(
        GuideActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GuideActivitySubcomponentImpl(activity);
    }
  }

  private final class GuideActivitySubcomponentImpl implements ActivityBindingModule_ContributeGuideActivity.GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivity activity) {
    }

    /**
     * GuideActivity uses SplayPresenter, built the same way as for SplayActivity.
     */
    private SplayPresenter getSplayPresenter() {
      return new SplayPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(GuideActivity activity) {
      injectGuideActivity(activity);
    }

    private GuideActivity injectGuideActivity(GuideActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, getSplayPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class VerseShareActivitySubcomponentFactory implements ActivityBindingModule_ContributeVerseShareActivity.VerseShareActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContributeVerseShareActivity.VerseShareActivitySubcomponent create(
        VerseShareActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerseShareActivitySubcomponentImpl(activity);
    }
  }

  private final class VerseShareActivitySubcomponentImpl implements ActivityBindingModule_ContributeVerseShareActivity.VerseShareActivitySubcomponent {
    private VerseShareActivitySubcomponentImpl(VerseShareActivity activity) {
    }

    /**
     * VerseShareActivity uses PrayPresenter, built the same way as for PrayActivity.
     */
    private PrayPresenter getPrayPresenter() {
      return new PrayPresenter(providerDataClientProvider.get());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(VerseShareActivity activity) {
      injectVerseShareActivity(activity);
    }

    private VerseShareActivity injectVerseShareActivity(VerseShareActivity instance) {
      // Injects that PrayPresenter as VerseShareActivity's presenter, then the two dispatchers.
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrayPresenter());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Creates TodayFragment subcomponents. The dispatcher calls create with the fragment being
  // injected, and checkNotNull throws NullPointerException for null.
  private final class TodayFragmentSubcomponentFactory implements FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent create(
        TodayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TodayFragmentSubcomponentImpl(fragment);
    }
  }

  // Fragment subcomponents build no fragment dispatchers: injection sets only the presenter,
  // through BaseFragment_MembersInjector.
  private final class TodayFragmentSubcomponentImpl implements FragmentBindingModule_ContributeTodayFragmentModule.TodayFragmentSubcomponent {
    private TodayFragmentSubcomponentImpl(TodayFragment fragment) {
    }

    /**
     * TodayPresenter gets the component-wide DataClient, so a TodayFragment and its host
     * activity's presenter use the same client.
     */
    private TodayPresenter getTodayPresenter() {
      return new TodayPresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(TodayFragment fragment) {
      injectTodayFragment(fragment);
    }

    /**
     * Only the presenter is set; the fragment receives nothing else from this component.
     */
    private TodayFragment injectTodayFragment(TodayFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getTodayPresenter());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory implements FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements FragmentBindingModule_ContributeProfileFragmentModule.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }

    /**
     * ProfilePresenter gets a new instance per ProfileFragment injection, around the shared
     * DataClient.
     */
    private ProfilePresenter getProfilePresenter() {
      return new ProfilePresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getProfilePresenter());
      return instance;
    }
  }

  private final class BibleFragmentSubcomponentFactory implements FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent create(
        BibleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BibleFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BibleFragmentSubcomponentImpl implements FragmentBindingModule_ContributeBibleFragmentModule.BibleFragmentSubcomponent {
    private BibleFragmentSubcomponentImpl(BibleFragment fragment) {
    }

    /**
     * BiblePresenter is built on each call; re-injecting a BibleFragment replaces its presenter
     * with a new object.
     */
    private BiblePresenter getBiblePresenter() {
      return new BiblePresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(BibleFragment fragment) {
      injectBibleFragment(fragment);
    }

    private BibleFragment injectBibleFragment(BibleFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getBiblePresenter());
      return instance;
    }
  }

  private final class PlanFragmentSubcomponentFactory implements FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent create(
        PlanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlanFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlanFragmentSubcomponentImpl implements FragmentBindingModule_ContributePlanFragmentModule.PlanFragmentSubcomponent {
    private PlanFragmentSubcomponentImpl(PlanFragment fragment) {
    }

    /**
     * PlanPresenter is a different class from the NewPlanPresenter used by the plan activities.
     */
    private PlanPresenter getPlanPresenter() {
      return new PlanPresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(PlanFragment fragment) {
      injectPlanFragment(fragment);
    }

    private PlanFragment injectPlanFragment(PlanFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getPlanPresenter());
      return instance;
    }
  }

  private final class QuotesFragmentSubcomponentFactory implements FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent create(
        QuotesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuotesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class QuotesFragmentSubcomponentImpl implements FragmentBindingModule_ContributeQuotesFragmentModule.QuotesFragmentSubcomponent {
    private QuotesFragmentSubcomponentImpl(QuotesFragment fragment) {
    }

    /**
     * QuotesPresenter gets the shared DataClient, like every other presenter in this component.
     */
    private QuotesPresenter getQuotesPresenter() {
      return new QuotesPresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(QuotesFragment fragment) {
      injectQuotesFragment(fragment);
    }

    private QuotesFragment injectQuotesFragment(QuotesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getQuotesPresenter());
      return instance;
    }
  }

  private final class VerseDayFragmentSubcomponentFactory implements FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent create(
        VerseDayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerseDayFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VerseDayFragmentSubcomponentImpl implements FragmentBindingModule_ContributeVerseDayFragmentModule.VerseDayFragmentSubcomponent {
    private VerseDayFragmentSubcomponentImpl(VerseDayFragment fragment) {
    }

    /**
     * VerseDayPresenter again, as for VerseDayActivity. If both screens are injected, there are
     * two presenters over one DataClient.
     */
    private VerseDayPresenter getVerseDayPresenter() {
      return new VerseDayPresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(VerseDayFragment fragment) {
      injectVerseDayFragment(fragment);
    }

    private VerseDayFragment injectVerseDayFragment(VerseDayFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, getVerseDayPresenter());
      return instance;
    }
  }

  // Factory for VerseLikeFragment; it takes the fragment and rejects null, as the other fragment
  // factories do.
  private final class VerseLikeFragmentSubcomponentFactory implements FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent create(
        VerseLikeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerseLikeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VerseLikeFragmentSubcomponentImpl implements FragmentBindingModule_ContributeVerseLikeFragmentModule.VerseLikeFragmentSubcomponent {
    private VerseLikeFragmentSubcomponentImpl(VerseLikeFragment fragment) {
    }

    /**
     * VerseLikeFragment uses VerseDayPresenter rather than a class of its own, built the same way
     * as for VerseDayFragment.
     */
    private VerseDayPresenter getVerseDayPresenter() {
      return new VerseDayPresenter(providerDataClientProvider.get());
    }

    @Override
    public void inject(VerseLikeFragment fragment) {
      injectVerseLikeFragment(fragment);
    }

    private VerseLikeFragment injectVerseLikeFragment(VerseLikeFragment instance) {
      // Sets that VerseDayPresenter as VerseLikeFragment's presenter; as with the other fragments,
      // nothing else is injected.
      BaseFragment_MembersInjector.injectMPresenter(instance, getVerseDayPresenter());
      return instance;
    }
  }
}
