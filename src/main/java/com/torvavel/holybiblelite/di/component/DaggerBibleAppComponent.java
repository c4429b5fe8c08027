/*
 * Builds the app's object graph by hand and injects the application, its activities and two
 * fragments. inject(BibleApp) gives the app five dispatching injectors, and each one is built over
 * a 25-entry map from screen class to injector factory. Six plan screens get a subcomponent for
 * each activity, whose presenter wraps one shared CompositeDataHelper. The other nineteen entries
 * run generated members injectors that set a fresh presenter over one shared DataClient.
 * initialize() must fill the provider fields before any map is built, and the private constructor
 * makes sure of that.
 */
package com.torvavel.holybiblelite.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.base.activity.ActivityInjector_MembersInjector;
import com.torvavel.holybiblelite.di.moudle.AppModule;
import com.torvavel.holybiblelite.di.moudle.BookSelectActivitySubcomponent;
import com.torvavel.holybiblelite.di.moudle.HttpServiceFactory;
import com.torvavel.holybiblelite.di.moudle.HttpToolsFactory;
import com.torvavel.holybiblelite.di.moudle.MyPlanActivitySubcomponent;
import com.torvavel.holybiblelite.di.moudle.NewPlanActivitySubcomponent;
import com.torvavel.holybiblelite.di.moudle.PlanDetailActivitySubcomponent;
import com.torvavel.holybiblelite.di.moudle.PlanResultActivitySubcomponent;
import com.torvavel.holybiblelite.di.moudle.ReadingProgressActivitySubcomponent;
import com.torvavel.holybiblelite.http.CompositeDataHelper;
import com.torvavel.holybiblelite.http.helper.HttpHelperFactory;
import com.torvavel.holybiblelite.http.helper.HttpHelperImpl;
import com.torvavel.holybiblelite.http.tools.HttpTools;
import com.torvavel.holybiblelite.model.db.DbHelperImpl_Factory;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl_Factory;
import com.torvavel.holybiblelite.presenter.home.ReadingProgressPresenter;
import com.torvavel.holybiblelite.presenter.main.BookSelectPresenter;
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter;
import com.torvavel.holybiblelite.presenter.main.PlanPresenter;
import com.torvavel.holybiblelite.view.home.ReadingProgressActivity;
import com.torvavel.holybiblelite.view.main.BookSelectActivity;
import com.torvavel.holybiblelite.view.main.MyPlanActivity;
import com.torvavel.holybiblelite.view.main.NewPlanActivity;
import com.torvavel.holybiblelite.view.main.PlanDetailActivity;
import com.torvavel.holybiblelite.view.main.PlanResultActivity;
import com.torvavel.holybiblelite.di.moudle.MyAppModule;
import com.torvavel.holybiblelite.di.moudle.MyAppModule_ProviderDataClientFactory;
import com.torvavel.holybiblelite.di.moudle.MyAppModule_ProviderNetworkUtilsFactory;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.http.helper.IHttpHelperImpl_Factory;
import com.torvavel.holybiblelite.presenter.home.AddNotesPresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.BookmarksPresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.DevotionDayPresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.HighlightsPresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.NotesPresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.OpenAllowPresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.SharePresenter_Factory;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter_Factory;
import com.torvavel.holybiblelite.presenter.invite.InviteDetailPresenter_Factory;
import com.torvavel.holybiblelite.presenter.main.DevotionPresenter_Factory;
import com.torvavel.holybiblelite.presenter.main.GoogleLoginPresenter_Factory;
import com.torvavel.holybiblelite.presenter.main.PrayPresenter_Factory;
import com.torvavel.holybiblelite.presenter.main.PrayResultPresenter_Factory;
import com.torvavel.holybiblelite.presenter.web.WebViewPresenter_Factory;
import com.torvavel.holybiblelite.presenter.welcome.SplayPresenter_Factory;
import com.torvavel.holybiblelite.view.home.AddNotesActivity;
import com.torvavel.holybiblelite.view.home.AddNotesActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.BookmarksActivity;
import com.torvavel.holybiblelite.view.home.BookmarksActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.DevotionDayActivity;
import com.torvavel.holybiblelite.view.home.DevotionDayActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.HighlightsActivity;
import com.torvavel.holybiblelite.view.home.HighlightsActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.NotesActivity;
import com.torvavel.holybiblelite.view.home.NotesActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity;
import com.torvavel.holybiblelite.view.home.OpenAllowActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.ShareActivity;
import com.torvavel.holybiblelite.view.home.ShareActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.VerseDayActivity;
import com.torvavel.holybiblelite.view.home.VerseDayActivity_MembersInjector;
import com.torvavel.holybiblelite.view.home.VerseDayFragment;
import com.torvavel.holybiblelite.view.home.VerseDayFragment_MembersInjector;
import com.torvavel.holybiblelite.view.home.VerseLikeFragment;
import com.torvavel.holybiblelite.view.home.VerseLikeFragment_MembersInjector;
import com.torvavel.holybiblelite.view.invite.InviteDetailActivity;
import com.torvavel.holybiblelite.view.invite.InviteDetailActivity_MembersInjector;
import com.torvavel.holybiblelite.view.main.DevotionActivity;
import com.torvavel.holybiblelite.view.main.DevotionActivity_MembersInjector;
import com.torvavel.holybiblelite.view.main.DevotionResultActivity;
import com.torvavel.holybiblelite.view.main.DevotionResultActivity_MembersInjector;
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity;
import com.torvavel.holybiblelite.view.main.GoogleLoginActivity_MembersInjector;
import com.torvavel.holybiblelite.view.main.PrayActivity;
import com.torvavel.holybiblelite.view.main.PrayActivity_MembersInjector;
import com.torvavel.holybiblelite.view.main.PrayResultActivity;
import com.torvavel.holybiblelite.view.main.PrayResultActivity_MembersInjector;
import com.torvavel.holybiblelite.view.main.VerseShareActivity;
import com.torvavel.holybiblelite.view.main.VerseShareActivity_MembersInjector;
import com.torvavel.holybiblelite.view.web.WebViewActivity;
import com.torvavel.holybiblelite.view.web.WebViewActivity_MembersInjector;
import com.torvavel.holybiblelite.view.welcome.SplayActivity;
import com.torvavel.holybiblelite.view.welcome.SplayActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

/**
 * The three DoubleCheck-scoped objects (HttpTools, CompositeDataHelper, DataClient) are shared
 * only within one instance; a second component made by create() gets its own set.
 */
public final class DaggerBibleAppComponent implements BibleAppComponent {
  /**
   * These six providers are assigned in initialize() and read by getInjectorMap(). Each returns a
   * new subcomponent factory on every get().
   */
  private Provider<NewPlanActivitySubcomponent.Factory> newPlanFactoryProvider;

  private Provider<PlanDetailActivitySubcomponent.Factory> planDetailFactoryProvider;

  private Provider<PlanResultActivitySubcomponent.Factory> planResultFactoryProvider;

  private Provider<MyPlanActivitySubcomponent.Factory> myPlanFactoryProvider;

  private Provider<ReadingProgressActivitySubcomponent.Factory> readingProgressFactoryProvider;

  private Provider<BookSelectActivitySubcomponent.Factory> bookSelectFactoryProvider;

  /**
   * A single HttpTools, built lazily through DoubleCheck; its only use here is as the input of
   * httpHelperProvider.
   */
  private Provider<HttpTools> httpToolsProvider;

  /**
   * Not wrapped in DoubleCheck. It only feeds httpServiceProvider, which is scoped, so that path
   * asks it for a helper just once.
   */
  private Provider<HttpHelperImpl> httpHelperProvider;

  /**
   * One CompositeDataHelper for each component, shared by the presenters of all six plan-screen
   * subcomponents.
   */
  private Provider<CompositeDataHelper> httpServiceProvider;

  /**
   * The shared DataClient behind every presenter made for the nineteen members-injector entries of
   * the screen map.
   */
  private Provider<DataClient> dataClientProvider;

  /**
   * Private, so instances come only from Builder.build(). The provider fields are set here, before
   * any injector can be asked for.
   */
  private DaggerBibleAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  /**
   * The entry point: a component with a default AppModule, since nothing in this class sets the
   * builder's module.
   */
  public static BibleAppComponent create() {
    return new Builder().build();
  }

  /**
   * Each call builds a new dispatcher over the same screen entries; the empty second map
   * means there are no string-keyed bindings.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
  }

  /**
   * Like the other dispatchers, it reuses the screen map, whose keys are all activities or
   * androidx fragments, so no broadcast receiver finds an entry.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
  }

  /**
   * Uses the screen map, so no content provider has a binding here.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
  }

  /**
   * Uses the screen map, so no framework fragment has a binding either.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
  }

  /**
   * Services likewise find no entry in the screen map.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
  }

  /**
   * Every call rebuilds the whole map, with new providers and presenter factories. Guava's builder
   * throws IllegalArgumentException at build() if a class is put twice, and rejects null values.
   * For example, injecting a NotesActivity finds its key, gets a new factory from screenInjector,
   * and NotesActivity_MembersInjector sets a new NotesPresenter over the shared DataClient.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
    // Keys are exact activity and fragment classes; one missing here cannot be injected through the
    // dispatcher. The expected size of 25 matches the put calls. The fields are read at call
    // time, so this must not run before initialize().
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25).put(NewPlanActivity.class, (Provider) newPlanFactoryProvider).put(PlanDetailActivity.class, (Provider) planDetailFactoryProvider).put(PlanResultActivity.class, (Provider) planResultFactoryProvider).put(MyPlanActivity.class, (Provider) myPlanFactoryProvider).put(ReadingProgressActivity.class, (Provider) readingProgressFactoryProvider).put(BookSelectActivity.class, (Provider) bookSelectFactoryProvider)
        // The screens of the older layer and the fragments of VerseDayActivity: each is filled by its
        // generated members injector, with a new presenter over the shared DataClient.
        .put(AddNotesActivity.class, screenInjector(AddNotesActivity_MembersInjector.create(AddNotesPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(BookmarksActivity.class, screenInjector(BookmarksActivity_MembersInjector.create(BookmarksPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(DevotionDayActivity.class, screenInjector(DevotionDayActivity_MembersInjector.create(DevotionDayPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(HighlightsActivity.class, screenInjector(HighlightsActivity_MembersInjector.create(HighlightsPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(NotesActivity.class, screenInjector(NotesActivity_MembersInjector.create(NotesPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(OpenAllowActivity.class, screenInjector(OpenAllowActivity_MembersInjector.create(OpenAllowPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(ShareActivity.class, screenInjector(ShareActivity_MembersInjector.create(SharePresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(VerseDayActivity.class, screenInjector(VerseDayActivity_MembersInjector.create(VerseDayPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(VerseDayFragment.class, screenInjector(VerseDayFragment_MembersInjector.create(VerseDayPresenter_Factory.create(dataClientProvider))))
        .put(VerseLikeFragment.class, screenInjector(VerseLikeFragment_MembersInjector.create(VerseDayPresenter_Factory.create(dataClientProvider))))
        .put(InviteDetailActivity.class, screenInjector(InviteDetailActivity_MembersInjector.create(InviteDetailPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(DevotionActivity.class, screenInjector(DevotionActivity_MembersInjector.create(DevotionPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(DevotionResultActivity.class, screenInjector(DevotionResultActivity_MembersInjector.create(PrayResultPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(GoogleLoginActivity.class, screenInjector(GoogleLoginActivity_MembersInjector.create(GoogleLoginPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(PrayActivity.class, screenInjector(PrayActivity_MembersInjector.create(PrayPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(PrayResultActivity.class, screenInjector(PrayResultActivity_MembersInjector.create(PrayResultPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(VerseShareActivity.class, screenInjector(VerseShareActivity_MembersInjector.create(PrayPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(WebViewActivity.class, screenInjector(WebViewActivity_MembersInjector.create(WebViewPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .put(SplayActivity.class, screenInjector(SplayActivity_MembersInjector.create(SplayPresenter_Factory.create(dataClientProvider), supportFragmentInjectorProvider, frameworkFragmentInjectorProvider)))
        .build();
  }

  /**
   * A lazy provider for the androidx fragment dispatcher that the older screens receive. As a
   * field initializer it runs before the constructor body, so it exists by the time
   * getInjectorMap() reads it.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider = new Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>() {
    @Override
    public DispatchingAndroidInjector<androidx.fragment.app.Fragment> get() {
      // The map is built at each get(), not when this field is created. At creation the fields
      // from initialize() are still null, and Guava would reject those null values.
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }
  };

  /**
   * The framework-fragment counterpart. It defers to the component's fragmentInjector(), so it too
   * builds a new dispatcher on every get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider = new Provider<DispatchingAndroidInjector<Fragment>>() {
    @Override
    public DispatchingAndroidInjector<Fragment> get() {
      return fragmentInjector();
    }
  };

  /**
   * The injector factory of one screen of the older layer: injecting a screen runs its members
   * injector on it.
   */
  private static <T> Provider<AndroidInjector.Factory<?>> screenInjector(final MembersInjector<T> membersInjector) {
    // Each get() makes a new factory around the same membersInjector, and nothing is cached
    // between injections.
    return new Provider<AndroidInjector.Factory<?>>() {
      @Override
      public AndroidInjector.Factory<?> get() {
        return new AndroidInjector.Factory<T>() {
          @Override
          public AndroidInjector<T> create(T instance) {
            // Rejects a null instance before an injector is made. The returned injector keeps no
            // reference to this argument; it fills whichever instance is later passed to inject().
            Preconditions.checkNotNull(instance);
            return new AndroidInjector<T>() {
              @Override
              public void inject(T instance) {
                // For the activities this sets the presenter and both fragment dispatchers; for
                // VerseDayFragment and VerseLikeFragment it sets only the presenter.
                membersInjector.injectMembers(instance);
              }
            };
          }
        };
      }
    };
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // Plain providers with no caching: each dispatcher lookup gets a fresh factory, and that
    // factory makes a fresh subcomponent for each activity.
    this.newPlanFactoryProvider = new Provider<NewPlanActivitySubcomponent.Factory>() {
      @Override
      public NewPlanActivitySubcomponent.Factory get() {
        return new NewPlanActivitySubcomponentFactory();
      }
    };
    this.planDetailFactoryProvider = new Provider<PlanDetailActivitySubcomponent.Factory>() {
      @Override
      public PlanDetailActivitySubcomponent.Factory get() {
        return new PlanDetailActivitySubcomponentFactory();
      }
    };
    this.planResultFactoryProvider = new Provider<PlanResultActivitySubcomponent.Factory>() {
      @Override
      public PlanResultActivitySubcomponent.Factory get() {
        return new PlanResultActivitySubcomponentFactory();
      }
    };
    this.myPlanFactoryProvider = new Provider<MyPlanActivitySubcomponent.Factory>() {
      @Override
      public MyPlanActivitySubcomponent.Factory get() {
        return new MyPlanActivitySubcomponentFactory();
      }
    };
    this.readingProgressFactoryProvider = new Provider<ReadingProgressActivitySubcomponent.Factory>() {
      @Override
      public ReadingProgressActivitySubcomponent.Factory get() {
        return new ReadingProgressActivitySubcomponentFactory();
      }
    };
    this.bookSelectFactoryProvider = new Provider<BookSelectActivitySubcomponent.Factory>() {
      @Override
      public BookSelectActivitySubcomponent.Factory get() {
        return new BookSelectActivitySubcomponentFactory();
      }
    };
    // Order matters, because each create() captures the current value of the provider it is given.
    // httpToolsProvider must be assigned before httpHelperProvider, and that before
    // httpServiceProvider; reordering would hand a null provider to a factory.
    this.httpToolsProvider = DoubleCheck.provider(HttpToolsFactory.create(appModuleParam, SharedPreferenceHelperImpl_Factory.create()));
    this.httpHelperProvider = HttpHelperFactory.create(httpToolsProvider);
    // DoubleCheck builds the CompositeDataHelper on the first get(), returns that same object
    // afterwards and guards the first build against concurrent callers.
    this.httpServiceProvider = DoubleCheck.provider(HttpServiceFactory.create(appModuleParam, httpHelperProvider, SharedPreferenceHelperImpl_Factory.create(), DbHelperImpl_Factory.create()));
    // DoubleCheck makes this one DataClient, built as MyAppModule provides it, shared by every
    // presenter of the older screens.
    MyAppModule myAppModule = new MyAppModule();
    // MyAppModule is made here rather than passed through Builder, so it cannot be supplied from
    // outside. The ProviderNetworkUtils result has its own DoubleCheck and flows through
    // IHttpHelperImpl_Factory into the DataClient.
    this.dataClientProvider = DoubleCheck.provider(MyAppModule_ProviderDataClientFactory.create(myAppModule, IHttpHelperImpl_Factory.create(DoubleCheck.provider(MyAppModule_ProviderNetworkUtilsFactory.create(myAppModule, SharedPreferenceHelperImpl_Factory.create()))), SharedPreferenceHelperImpl_Factory.create(), DbHelperImpl_Factory.create()));
  }

  @CanIgnoreReturnValue
  private BibleApp injectBibleApp(BibleApp instance) {
    // Each of the five setters gets a fresh dispatcher over the same screen map. Of these, only
    // the activity dispatcher can match one of its own kind, since the map holds no receiver,
    // framework fragment, service or provider keys.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Runs last, so the injected flag is set only after all five injectors are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  @Override
  public void inject(BibleApp app) {
    injectBibleApp(app);
  }

  /**
   * Nothing in this class assigns appModule, so build() always falls back to a new AppModule.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public BibleAppComponent build() {
      // A null module means none was supplied, so a default one is made; the factories therefore
      // always have a module to call.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerBibleAppComponent(appModule);
    }
  }

  /**
   * The six nested factories share one pattern: reject a null activity, then return a new
   * subcomponent for it.
   */
  private final class NewPlanActivitySubcomponentFactory implements NewPlanActivitySubcomponent.Factory {
    @Override
    public NewPlanActivitySubcomponent create(NewPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewPlanActivitySubcomponentImpl(activity);
    }
  }

  private final class PlanDetailActivitySubcomponentFactory implements PlanDetailActivitySubcomponent.Factory {
    @Override
    public PlanDetailActivitySubcomponent create(PlanDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlanDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PlanResultActivitySubcomponentFactory implements PlanResultActivitySubcomponent.Factory {
    @Override
    public PlanResultActivitySubcomponent create(PlanResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlanResultActivitySubcomponentImpl(activity);
    }
  }

  private final class MyPlanActivitySubcomponentFactory implements MyPlanActivitySubcomponent.Factory {
    @Override
    public MyPlanActivitySubcomponent create(MyPlanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyPlanActivitySubcomponentImpl(activity);
    }
  }

  private final class ReadingProgressActivitySubcomponentFactory implements ReadingProgressActivitySubcomponent.Factory {
    @Override
    public ReadingProgressActivitySubcomponent create(ReadingProgressActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReadingProgressActivitySubcomponentImpl(activity);
    }
  }

  /**
   * For example, a BookSelectActivity looked up in the map gets bookSelectFactoryProvider, which
   * returns a new factory of this class. Its create() yields a subcomponent whose inject() sets a
   * BookSelectPresenter.
   */
  private final class BookSelectActivitySubcomponentFactory implements BookSelectActivitySubcomponent.Factory {
    @Override
    public BookSelectActivitySubcomponent create(BookSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookSelectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor drops the activity. Each inject() call builds a new presenter and new fragment
   * dispatchers.
   */
  private final class NewPlanActivitySubcomponentImpl implements NewPlanActivitySubcomponent {
    private NewPlanActivitySubcomponentImpl(NewPlanActivity activity) {
    }

    /**
     * Built from the same screen map, whose only androidx fragments are those of VerseDayActivity.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    /**
     * Each call wraps the component's single CompositeDataHelper in a new presenter, so activities
     * do not share presenters but do share their data helper.
     */
    private NewPlanPresenter providePresenter() {
      return new NewPlanPresenter(httpServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private NewPlanActivity injectNewPlanActivity(NewPlanActivity instance) {
      ActivityInjector_MembersInjector.injectPresenter(instance, providePresenter());
      // The androidx dispatcher lets fragments of this activity look up their injectors in the
      // screen map.
      ActivityInjector_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      // Qualified with DaggerBibleAppComponent.this because this class's own fragmentInjector()
      // shadows the outer one. The unqualified call would return the androidx dispatcher, not the
      // framework one.
      ActivityInjector_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBibleAppComponent.this.fragmentInjector());
      return instance;
    }

    @Override
    public void inject(NewPlanActivity activity) {
      injectNewPlanActivity(activity);
    }
  }

  /**
   * Same shape as the NewPlan subcomponent; its presenter is also a NewPlanPresenter over the
   * shared CompositeDataHelper.
   */
  private final class PlanDetailActivitySubcomponentImpl implements PlanDetailActivitySubcomponent {
    private PlanDetailActivitySubcomponentImpl(PlanDetailActivity activity) {
    }

    /**
     * A fresh androidx dispatcher for each call, built from the outer getInjectorMap().
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    private NewPlanPresenter providePresenter() {
      return new NewPlanPresenter(httpServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private PlanDetailActivity injectPlanDetailActivity(PlanDetailActivity instance) {
      ActivityInjector_MembersInjector.injectPresenter(instance, providePresenter());
      ActivityInjector_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      // As in the other subcomponents, the outer instance is named to reach the framework-fragment
      // dispatcher past the shadowing method.
      ActivityInjector_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBibleAppComponent.this.fragmentInjector());
      return instance;
    }

    @Override
    public void inject(PlanDetailActivity activity) {
      injectPlanDetailActivity(activity);
    }
  }

  /**
   * Among the six subcomponents, only this one gives its activity a PlanPresenter.
   */
  private final class PlanResultActivitySubcomponentImpl implements PlanResultActivitySubcomponent {
    private PlanResultActivitySubcomponentImpl(PlanResultActivity activity) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    private PlanPresenter providePresenter() {
      return new PlanPresenter(httpServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private PlanResultActivity injectPlanResultActivity(PlanResultActivity instance) {
      ActivityInjector_MembersInjector.injectPresenter(instance, providePresenter());
      ActivityInjector_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      ActivityInjector_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBibleAppComponent.this.fragmentInjector());
      return instance;
    }

    @Override
    public void inject(PlanResultActivity activity) {
      injectPlanResultActivity(activity);
    }
  }

  /**
   * MyPlanActivity gets a NewPlanPresenter, the same type as NewPlanActivity and
   * PlanDetailActivity.
   */
  private final class MyPlanActivitySubcomponentImpl implements MyPlanActivitySubcomponent {
    private MyPlanActivitySubcomponentImpl(MyPlanActivity activity) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    private NewPlanPresenter providePresenter() {
      return new NewPlanPresenter(httpServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private MyPlanActivity injectMyPlanActivity(MyPlanActivity instance) {
      ActivityInjector_MembersInjector.injectPresenter(instance, providePresenter());
      ActivityInjector_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      ActivityInjector_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBibleAppComponent.this.fragmentInjector());
      return instance;
    }

    @Override
    public void inject(MyPlanActivity activity) {
      injectMyPlanActivity(activity);
    }
  }

  /**
   * ReadingProgressActivity's presenter comes from provideHomePresenter(), still built over the
   * shared CompositeDataHelper.
   */
  private final class ReadingProgressActivitySubcomponentImpl implements ReadingProgressActivitySubcomponent {
    private ReadingProgressActivitySubcomponentImpl(ReadingProgressActivity activity) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    private ReadingProgressPresenter provideHomePresenter() {
      return new ReadingProgressPresenter(httpServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private ReadingProgressActivity injectReadingProgressActivity(ReadingProgressActivity instance) {
      ActivityInjector_MembersInjector.injectPresenter(instance, provideHomePresenter());
      ActivityInjector_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      ActivityInjector_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBibleAppComponent.this.fragmentInjector());
      return instance;
    }

    @Override
    public void inject(ReadingProgressActivity activity) {
      injectReadingProgressActivity(activity);
    }
  }

  /**
   * The fragment and framework dispatchers are built here the same way as in the other five
   * subcomponents.
   */
  private final class BookSelectActivitySubcomponentImpl implements BookSelectActivitySubcomponent {
    private BookSelectActivitySubcomponentImpl(BookSelectActivity activity) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.of());
    }

    private BookSelectPresenter provideMainPresenter() {
      return new BookSelectPresenter(httpServiceProvider.get());
    }

    @CanIgnoreReturnValue
    private BookSelectActivity injectBookSelectActivity(BookSelectActivity instance) {
      ActivityInjector_MembersInjector.injectPresenter(instance, provideMainPresenter());
      ActivityInjector_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      ActivityInjector_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBibleAppComponent.this.fragmentInjector());
      return instance;
    }

    @Override
    public void inject(BookSelectActivity activity) {
      injectBookSelectActivity(activity);
    }
  }
}
