/*
 * Builds the app's dependency-injection graph as a tree of nested components: one application-wide
 * component, an activity-retained component per retained activity scope, and beneath it activity,
 * fragment, view, view-model and service components. Each component keeps references to its
 * parents and reads their providers directly, so a fragment receives the same preferences store,
 * Retrofit client and databases that workers and view models receive. Objects are created lazily
 * through SwitchingProvider classes that dispatch on an integer id, and scoped ones are wrapped in
 * Dagger's DoubleCheck or SingleCheck so they are built at most once per component. The entry
 * point is builder(); its build() must receive an ApplicationContextModule, and every child
 * component is then reached only through builder objects handed out by its parent.
 */
package global.cloud.storage;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.premium.database.PremiumDatabase;
import com.android.premium.database.SubscriptionRepository;
import com.android.premium.di.LocalDatabaseModule;
import com.android.premium.di.LocalDatabaseModule_ProvidesAppDatabaseFactory;
import com.android.premium.di.SubscriptionRepositoryModule;
import com.android.premium.di.SubscriptionRepositoryModule_ProvideMainRepositoryFactory;
import com.android.premium.viewmodels.PremiumViewModel;
import com.android.premium.viewmodels.PremiumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.premium.viewmodels.SubscriptionViewModel;
import com.android.premium.viewmodels.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.media.media_picker.MediaPicker;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import global.cloud.storage.db.AppDatabase;
import global.cloud.storage.di.ActivityModule;
import global.cloud.storage.di.ActivityModule_ProvideMediaPickerFactory;
import global.cloud.storage.di.AppModule;
import global.cloud.storage.di.AppModule_ProvideAppPrefsFactory;
import global.cloud.storage.di.AppModule_ProvideApplicationContextFactory;
import global.cloud.storage.di.AppModule_ProvidesAppDatabaseFactory;
import global.cloud.storage.di.AuthModule;
import global.cloud.storage.di.AuthModule_ProvideGoogleSignInClientFactory;
import global.cloud.storage.di.AuthModule_ProvideSignInIntentFactory;
import global.cloud.storage.di.DataModule;
import global.cloud.storage.di.DataModule_ProvidesRepositoryFactory;
import global.cloud.storage.di.NetworkModule;
import global.cloud.storage.di.NetworkModule_ProvideOkHttpClientFactory;
import global.cloud.storage.di.NetworkModule_ProvideRetrofitFactory;
import global.cloud.storage.domain.DownloadRepository;
import global.cloud.storage.domain.RemoteRepository;
import global.cloud.storage.domain.UploadRepository;
import global.cloud.storage.service.download_service.DownloadFilesWorker;
import global.cloud.storage.service.download_service.DownloadFilesWorker_AssistedFactory;
import global.cloud.storage.service.upload_service.UploadFilesWorker;
import global.cloud.storage.service.upload_service.UploadFilesWorker_AssistedFactory;
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM;
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesFragment;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesFragment_MembersInjector;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.DownloadFragment;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.DownloadFragment_MembersInjector;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.FolderGalleryCloudFragment;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.FolderGalleryCloudFragment_MembersInjector;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel_Factory;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel_MembersInjector;
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardFragment;
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardFragment_MembersInjector;
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel;
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.dashboard.DashboardViewModel;
import global.cloud.storage.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.dashboard.UploadViewModel;
import global.cloud.storage.ui.dashboard.UploadViewModel_Factory;
import global.cloud.storage.ui.dashboard.UploadViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.dashboard.UploadViewModel_MembersInjector;
import global.cloud.storage.ui.dialogs.ProgressBarFragment;
import global.cloud.storage.ui.home.HomeFragment;
import global.cloud.storage.ui.home.HomeFragment_MembersInjector;
import global.cloud.storage.ui.intro.IntroFragment;
import global.cloud.storage.ui.intro.IntroFragment_MembersInjector;
import global.cloud.storage.ui.intro.IntroductionActivity;
import global.cloud.storage.ui.intro.IntroductionActivity_MembersInjector;
import global.cloud.storage.ui.intro.IntroductionViewModel;
import global.cloud.storage.ui.intro.IntroductionViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.languages.LanguageFragment;
import global.cloud.storage.ui.languages.LanguageFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.GallerySelectionFragment;
import global.cloud.storage.ui.local_storage.gallery.GallerySelectionFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.UploadFragment;
import global.cloud.storage.ui.local_storage.gallery.UploadFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.audios.AudioSelectionFragment;
import global.cloud.storage.ui.local_storage.gallery.audios.AudioSelectionFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.contacts.ContactsSelectionFragment;
import global.cloud.storage.ui.local_storage.gallery.contacts.ContactsSelectionFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.documents.DocumentSelectionFragment;
import global.cloud.storage.ui.local_storage.gallery.documents.DocumentSelectionFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.images.DataViewModel;
import global.cloud.storage.ui.local_storage.gallery.images.DataViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.local_storage.gallery.images.ImageSelectionFragment;
import global.cloud.storage.ui.local_storage.gallery.images.ImageSelectionFragment_MembersInjector;
import global.cloud.storage.ui.local_storage.gallery.videos.VideoSelectionFragment;
import global.cloud.storage.ui.local_storage.gallery.videos.VideoSelectionFragment_MembersInjector;
import global.cloud.storage.ui.login.FcmTokenViewModel;
import global.cloud.storage.ui.login.FcmTokenViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.login.LoginFragment;
import global.cloud.storage.ui.login.LoginFragment_MembersInjector;
import global.cloud.storage.ui.login.LoginViewModel;
import global.cloud.storage.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.premium.NewPremiumFragment;
import global.cloud.storage.ui.premium.NewPremiumFragment_MembersInjector;
import global.cloud.storage.ui.premium.PlansViewModel;
import global.cloud.storage.ui.premium.PlansViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.premium.PremiumFragment;
import global.cloud.storage.ui.premium.PremiumFragment_MembersInjector;
import global.cloud.storage.ui.profile.ProfileAfterLoginFragment;
import global.cloud.storage.ui.profile.ProfileAfterLoginFragment_MembersInjector;
import global.cloud.storage.ui.profile.ProfileFragment;
import global.cloud.storage.ui.profile.ProfileFragment_MembersInjector;
import global.cloud.storage.ui.profile.ProfileViewModel;
import global.cloud.storage.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.settings.SettingsFragment;
import global.cloud.storage.ui.settings.SettingsFragment_MembersInjector;
import global.cloud.storage.ui.settings.SettingsViewModel;
import global.cloud.storage.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.side_menu.space_analyzer.SpaceAnalyzerFragment;
import global.cloud.storage.ui.side_menu.space_analyzer.SpaceAnalyzerFragment_MembersInjector;
import global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderFragment;
import global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderViewModel;
import global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileFragment;
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileFragment_MembersInjector;
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileViewModel;
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.side_menu.trashbin.TrashBinFragment;
import global.cloud.storage.ui.side_menu.trashbin.TrashBinFragment_MembersInjector;
import global.cloud.storage.ui.side_menu.trashbin.TrashBinViewModel;
import global.cloud.storage.ui.side_menu.trashbin.TrashBinViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.splash.SplashActivity;
import global.cloud.storage.ui.splash.SplashActivity_MembersInjector;
import global.cloud.storage.ui.splash.SplashFragment;
import global.cloud.storage.ui.splash.SplashFragment_MembersInjector;
import global.cloud.storage.ui.splash.SplashViewModel;
import global.cloud.storage.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import global.cloud.storage.ui.userConsent.UserConsentFragment;
import global.cloud.storage.ui.userConsent.UserConsentFragment_MembersInjector;
import global.cloud.storage.utils.FileUtils;
import global.cloud.storage.utils.PermissionUtils;
import global.cloud.storage.utils.PreferencesDataStoreManager;
import global.cloud.storage.utils.StorageUtils;
import global.cloud.storage.utils.TokenManager;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the component implementation; it has no state of its own and cannot be instantiated,
 * so builder() is the only way in.
 */
public final class DaggerHiltApplication_HiltComponents_SingletonC {
  private DaggerHiltApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder each call; two builders produce two independent graphs with separate
   * cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the application component is created; a module left unset is
   * created with its no-argument constructor in build(), except ApplicationContextModule, which
   * has no default.
   */
  public static final class Builder {
    /**
     * Stays null unless appModule(...) is called; build() then substitutes new AppModule(), so
     * callers set it only to supply a custom instance.
     */
    private AppModule appModule;

    /**
     * The only module build() insists on: it is the source of the Application and Context objects
     * that the databases, preferences and sign-in client are built from.
     */
    private ApplicationContextModule applicationContextModule;

    private AuthModule authModule;

    private LocalDatabaseModule localDatabaseModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null module fails here
     * and not later inside a provider.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Must be called before build(); leaving it unset makes checkBuilderRequirement throw
     * IllegalStateException naming ApplicationContextModule.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates a default AuthModule, which cases 10 and 12 of the
     * singleton SwitchingProvider later use for the sign-in client and sign-in intent.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Accepts the module only to reject null; nothing is stored, and the repository binding at
     * case 5 calls DataModule's provider method statically.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is 
     * deprecated and calls to it can be removed.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is 
     * deprecated and calls to it can be removed.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Optional override for the module that creates PremiumDatabase at case 16; a null argument is
     * rejected immediately.
     */
    public Builder localDatabaseModule(LocalDatabaseModule localDatabaseModule) {
      this.localDatabaseModule = Preconditions.checkNotNull(localDatabaseModule);
      return this;
    }

    /**
     * Like dataModule, keeps nothing: the OkHttpClient and Retrofit bindings at cases 14 and 15
     * call NetworkModule's provider methods statically, so the argument's state never reaches the
     * graph.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fills the three optional modules with defaults, checks the mandatory one, and hands all four
     * to SingletonCImpl, whose constructor wires up every singleton-level provider without
     * creating any object yet.
     */
    public HiltApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called; this is
      // the only failure path in build() besides the null checks in the setters.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (localDatabaseModule == null) {
        this.localDatabaseModule = new LocalDatabaseModule();
      }
      // The modules are passed in a fixed positional order that must match SingletonCImpl's
      // constructor; swapping two parameters of the same shape would still compile only if the
      // types matched, which they do not here.
      return new SingletonCImpl(appModule, applicationContextModule, authModule, localDatabaseModule);
    }
  }

  /**
   * Application-wide component: it owns the cached singleton providers and is the root that every
   * other component keeps a reference to. Its providers live as long as this object, so each
   * DoubleCheck-wrapped binding yields one instance per built graph.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AppModule appModule;

    private final AuthModule authModule;

    private final LocalDatabaseModule localDatabaseModule;

    /**
     * Self-reference passed to each SwitchingProvider so that provider code can reach the sibling
     * provider fields and stored modules of this component at get() time.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached Context returned by AppModule from the Application; the preferences store and the app
     * database are built from it, while PermissionUtils, FileUtils and the sign-in objects take
     * the unscoped context from ApplicationContextModule instead.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Shared preferences store; the most widely used singleton here, injected into workers, many
     * fragments, two activities and several view models, and also the input of TokenManager.
     */
    private Provider<PreferencesDataStoreManager> provideAppPrefsProvider;

    /**
     * One DownloadRepository for the whole graph, shared between the download worker and
     * CloudFilesViewModel, so state the worker writes there is the same object the view model
     * reads.
     */
    private Provider<DownloadRepository> downloadRepositoryProvider;

    /**
     * Cached factory that WorkManager uses to create DownloadFilesWorker; it is registered in the
     * worker map under the worker's fully qualified class name.
     */
    private Provider<DownloadFilesWorker_AssistedFactory> downloadFilesWorker_AssistedFactoryProvider;

    /**
     * Main Room-style app database; RemoteRepository is built on top of it, and the dashboard,
     * profile, settings and shared profile view models also receive it directly.
     */
    private Provider<AppDatabase> providesAppDatabaseProvider;

    private Provider<RemoteRepository> providesRepositoryProvider;

    /**
     * One UploadRepository shared by UploadFilesWorker, LargeFileViewModel and UploadViewModel.
     */
    private Provider<UploadRepository> uploadRepositoryProvider;

    private Provider<UploadFilesWorker_AssistedFactory> uploadFilesWorker_AssistedFactoryProvider;

    private Provider<PermissionUtils> permissionUtilsProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

    private Provider<TokenManager> tokenManagerProvider;

    private Provider<Intent> provideSignInIntentProvider;

    private Provider<StorageUtils> storageUtilsProvider;

    /**
     * OkHttpClient built with TokenManager as input; it feeds only Retrofit, so it is created the
     * first time Retrofit is requested.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Separate database for the premium feature, distinct from providesAppDatabaseProvider; it is
     * consumed only through ViewModelCImpl.subscriptionRepository().
     */
    private Provider<PremiumDatabase> providesAppDatabaseProvider2;

    /**
     * Stores the modules before calling initialize, because the SwitchingProvider cases read
     * singletonCImpl.appModule, authModule and the others when get() runs; the providers
     * themselves create nothing during construction.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, AuthModule authModuleParam,
        LocalDatabaseModule localDatabaseModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.authModule = authModuleParam;
      this.localDatabaseModule = localDatabaseModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, authModuleParam, localDatabaseModuleParam);

    }

    /**
     * Maps worker class names to their assisted factories; the string keys have to equal the
     * workers' fully qualified class names, since WorkManager hands HiltWorkerFactory the class
     * name of the worker to build. Two entries here, one for downloads and one for uploads.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The casts to raw Provider bridge the concrete factory types to the wildcard value type of
      // the map; the map is rebuilt on each call but holds the same cached provider objects each
      // time.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("global.cloud.storage.service.download_service.DownloadFilesWorker", ((Provider) downloadFilesWorker_AssistedFactoryProvider), "global.cloud.storage.service.upload_service.UploadFilesWorker", ((Provider) uploadFilesWorker_AssistedFactoryProvider));
    }

    /**
     * Wraps the two-entry worker map in a HiltWorkerFactory; a worker whose class name is not a
     * key in the map is not created through these assisted factories.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Assigns every singleton provider field. Nothing is resolved here: each SwitchingProvider
     * looks up its dependencies through singletonCImpl only when get() is called, so the order of
     * these assignments does not matter, but no get() may run before this method returns, which
     * the constructor guarantees.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthModule authModuleParam, final LocalDatabaseModule localDatabaseModuleParam) {
      // DoubleCheck caches the first result with thread-safe double-checked locking, so id 2 runs
      // at most once per component even if several threads ask at the same time.
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 2));
      this.provideAppPrefsProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesDataStoreManager>(singletonCImpl, 1));
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 3));
      // SingleCheck caches without locking: under concurrent first calls more than one factory
      // object may be made, which is harmless because each factory only forwards to the shared
      // DoubleCheck providers.
      this.downloadFilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadFilesWorker_AssistedFactory>(singletonCImpl, 0));
      this.providesAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 6));
      this.providesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonCImpl, 5));
      this.uploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UploadRepository>(singletonCImpl, 7));
      this.uploadFilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadFilesWorker_AssistedFactory>(singletonCImpl, 4));
      this.permissionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PermissionUtils>(singletonCImpl, 8));
      this.fileUtilsProvider = DoubleCheck.provider(new SwitchingProvider<FileUtils>(singletonCImpl, 9));
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSignInClient>(singletonCImpl, 10));
      this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 11));
      this.provideSignInIntentProvider = DoubleCheck.provider(new SwitchingProvider<Intent>(singletonCImpl, 12));
      this.storageUtilsProvider = DoubleCheck.provider(new SwitchingProvider<StorageUtils>(singletonCImpl, 13));
      // The OkHttpClient is assigned before Retrofit here, but since Retrofit's case 14 reads
      // provideOkHttpClientProvider lazily, a first Retrofit request traces 14 → 15 → 11 → 1 → 2:
      // client, then TokenManager, then preferences, then the application context.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.providesAppDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<PremiumDatabase>(singletonCImpl, 16));
    }

    /**
     * Only entry for injecting the application object; it delegates to injectHiltApplication2,
     * which sets the worker factory field.
     */
    @Override
    public void injectHiltApplication(HiltApplication hiltApplication) {
      injectHiltApplication2(hiltApplication);
    }

    /**
     * An empty set leaves Hilt's fragment-context flag at its default, because no module
     * contributes a value to this set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this component; every ActivityRetainedCImpl it
     * builds shares this component's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a child component per build() that sees the same singletons; ServiceCImpl
     * declares no injection of its own.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds a fresh HiltWorkerFactory over the current worker map and stores it on the
     * application through HiltApplication_MembersInjector.
     */
    private HiltApplication injectHiltApplication2(HiltApplication instance) {
      HiltApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * One provider class serving every singleton binding: the id chooses which object get()
     * builds. The ids are fixed in initialize, so an id must stay paired with the field of
     * matching type or the unchecked cast to T would produce a ClassCastException at the caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new object on every call; the caching lives in the DoubleCheck or
        // SingleCheck wrapper around this provider, not here.
        switch (id) {
          // Returns an anonymous factory whose create() builds a new DownloadFilesWorker per
          // WorkManager request, passing the WorkManager-supplied context and parameters alongside
          // the shared preferences and DownloadRepository.
          case 0:  {
            // new DownloadFilesWorker_AssistedFactory() {@Override public DownloadFilesWorker create(Context context, WorkerParameters params) {return new DownloadFilesWorker(context, params, singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.downloadRepositoryProvider.get());}}
            return (T) new DownloadFilesWorker_AssistedFactory() {
              @Override
              public DownloadFilesWorker create(Context context, WorkerParameters params) {
                // The preferences and repository are fetched at create() time, not when the
                // factory is made, so the first worker run may be what triggers building the
                // preferences store and the context behind it.
                return new DownloadFilesWorker(context, params, singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.downloadRepositoryProvider.get());}
            };
          }

          // Preferences need the application context, so this case first resolves id 2 through its
          // cached provider and then calls AppModule's provider method with the stored appModule.
          case 1:  {
            // global.cloud.storage.di.AppModule_ProvideAppPrefsFactory.provideAppPrefs(singletonCImpl.appModule, singletonCImpl.provideApplicationContextProvider.get())
            return (T) AppModule_ProvideAppPrefsFactory.provideAppPrefs(singletonCImpl.appModule, singletonCImpl.provideApplicationContextProvider.get());
          }

          // Obtains the Application from ApplicationContextModule and passes it to AppModule,
          // which returns the Context every preferences and database binding in this component
          // depends on.
          case 2:  {
            // global.cloud.storage.di.AppModule_ProvideApplicationContextFactory.provideApplicationContext(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            return (T) AppModule_ProvideApplicationContextFactory.provideApplicationContext(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          }

          // Plain constructor with no inputs; sharing comes solely from the DoubleCheck wrapper on
          // downloadRepositoryProvider.
          case 3:  {
            // global.cloud.storage.domain.DownloadRepository()
            return (T) new DownloadRepository();
          }

          // Upload factory: each create() builds a new UploadFilesWorker with the shared
          // preferences, RemoteRepository and UploadRepository, so a first upload may cascade into
          // building the app database via id 5 and id 6.
          case 4:  {
            // new UploadFilesWorker_AssistedFactory() {@Override public UploadFilesWorker create(Context context, WorkerParameters params) {return new UploadFilesWorker(context, params, singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get());}}
            return (T) new UploadFilesWorker_AssistedFactory() {
              @Override
              public UploadFilesWorker create(Context context, WorkerParameters params) {
                return new UploadFilesWorker(context, params, singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get());}
            };
          }

          // RemoteRepository is built from the cached AppDatabase (id 6); DataModule's provider
          // method is static, so the dataModule passed to the builder never takes part.
          case 5:  {
            // global.cloud.storage.di.DataModule_ProvidesRepositoryFactory.providesRepository(singletonCImpl.providesAppDatabaseProvider.get())
            return (T) DataModule_ProvidesRepositoryFactory.providesRepository(singletonCImpl.providesAppDatabaseProvider.get());
          }

          // AppDatabase is created from the AppModule-supplied context; because it is wrapped in
          // DoubleCheck, the repository, view models and workers all use a single database object
          // per component.
          case 6:  {
            // global.cloud.storage.di.AppModule_ProvidesAppDatabaseFactory.providesAppDatabase(singletonCImpl.appModule, singletonCImpl.provideApplicationContextProvider.get())
            return (T) AppModule_ProvidesAppDatabaseFactory.providesAppDatabase(singletonCImpl.appModule, singletonCImpl.provideApplicationContextProvider.get());
          }

          case 7:  {
            // global.cloud.storage.domain.UploadRepository()
            return (T) new UploadRepository();
          }

          // PermissionUtils takes the raw context from ApplicationContextModule, not the cached
          // Context from id 2, so it does not depend on AppModule.
          case 8:  {
            // global.cloud.storage.utils.PermissionUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) new PermissionUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 9:  {
            // global.cloud.storage.utils.FileUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) new FileUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // Sign-in client is built by AuthModule from the application context and cached, so
          // every fragment that signs in or out talks to one client instance.
          case 10:  {
            // global.cloud.storage.di.AuthModule_ProvideGoogleSignInClientFactory.provideGoogleSignInClient(singletonCImpl.authModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) AuthModule_ProvideGoogleSignInClientFactory.provideGoogleSignInClient(singletonCImpl.authModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // TokenManager wraps the preferences store; it is also the input to the HTTP client at
          // id 15, which ties network requests to the stored tokens.
          case 11:  {
            // global.cloud.storage.utils.TokenManager(singletonCImpl.provideAppPrefsProvider.get())
            return (T) new TokenManager(singletonCImpl.provideAppPrefsProvider.get());
          }

          // The sign-in Intent is cached like the other singletons, so LoginFragment always
          // receives the same Intent object.
          case 12:  {
            // global.cloud.storage.di.AuthModule_ProvideSignInIntentFactory.provideSignInIntent(singletonCImpl.authModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) AuthModule_ProvideSignInIntentFactory.provideSignInIntent(singletonCImpl.authModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 13:  {
            // global.cloud.storage.utils.StorageUtils()
            return (T) new StorageUtils();
          }

          // Retrofit is built from the cached OkHttpClient; it is injected into many view models,
          // so it is among the first heavy objects a screen usually triggers.
          case 14:  {
            // global.cloud.storage.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get())
            return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());
          }

          // The OkHttpClient is built from TokenManager, so building the client transitively
          // builds the preferences store and application context if they do not exist yet.
          case 15:  {
            // global.cloud.storage.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.tokenManagerProvider.get())
            return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.tokenManagerProvider.get());
          }

          // PremiumDatabase comes from the module instance kept by the builder, so a
          // LocalDatabaseModule passed to localDatabaseModule(...) is the one that runs here.
          case 16:  {
            // com.android.premium.di.LocalDatabaseModule_ProvidesAppDatabaseFactory.providesAppDatabase(singletonCImpl.localDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) LocalDatabaseModule_ProvidesAppDatabaseFactory.providesAppDatabase(singletonCImpl.localDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // Any id outside 0 to 16 means a provider was created with an id that has no case; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates activity-retained components; a SavedStateHandleHolder is mandatory and is checked
   * before the component exists.
   */
  private static final class ActivityRetainedCBuilder implements HiltApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was not called; the holder is
      // then passed to ActivityRetainedCImpl but that class keeps no field for it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Creates one activity component per Activity; the retained parent is fixed at construction, so
   * activities recreated under the same retained scope share its lifecycle object.
   */
  private static final class ActivityCBuilder implements HiltApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityModule is made for every activity component, so the MediaPicker it provides
      // is per activity, not per application.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  /**
   * Creates fragment components under a given activity component; each fragment it builds sees
   * that activity's MediaPicker and the app-wide singletons.
   */
  private static final class FragmentCBuilder implements HiltApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The Fragment itself is checked for null and presence but FragmentCImpl stores no field for
      // it, because no fragment-level binding here needs it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds view components nested under a fragment; the View is required before build().
   */
  private static final class ViewWithFragmentCBuilder implements HiltApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view components nested directly under an activity, without a fragment parent; the View
   * is required before build().
   */
  private static final class ViewCBuilder implements HiltApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates the per-ViewModel component; both a SavedStateHandle and a ViewModelLifecycle must be
   * supplied before build() or IllegalStateException is thrown.
   */
  private static final class ViewModelCBuilder implements HiltApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new SubscriptionRepositoryModule per view-model component; together with
      // subscriptionRepository() being uncached, each premium or subscription view model gets its
      // own repository over the shared PremiumDatabase.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new SubscriptionRepositoryModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates service components; the Service must be set first or build() throws
   * IllegalStateException.
   */
  private static final class ServiceCBuilder implements HiltApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * View component under a fragment; it keeps links to all four ancestors and adds no bindings of
   * its own.
   */
  private static final class ViewWithFragmentCImpl extends HiltApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component: each inject method fills a fragment's fields from the singleton providers
   * and, for two profile screens, from the parent activity's MediaPicker provider.
   */
  private static final class FragmentCImpl extends HiltApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's view-model factory logic, so view models requested from a
     * fragment are resolved against the same key set and ViewModelCBuilder wiring as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent of the new view component, so views created in
     * a fragment reach the fragment, activity and retained components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private helper of the same name plus 2, which sets
     * the fields and returns the instance.
     */
    @Override
    public void injectCloudFilesFragment(CloudFilesFragment cloudFilesFragment) {
      injectCloudFilesFragment2(cloudFilesFragment);
    }

    @Override
    public void injectDownloadFragment(DownloadFragment downloadFragment) {
      injectDownloadFragment2(downloadFragment);
    }

    @Override
    public void injectFolderGalleryCloudFragment(FolderGalleryCloudFragment folderGalleryCloudFragment) {
      injectFolderGalleryCloudFragment2(folderGalleryCloudFragment);
    }

    @Override
    public void injectCloudDashboardFragment(CloudDashboardFragment cloudDashboardFragment) {
      injectCloudDashboardFragment2(cloudDashboardFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
      injectLanguageFragment2(languageFragment);
    }

    @Override
    public void injectGallerySelectionFragment(GallerySelectionFragment gallerySelectionFragment) {
      injectGallerySelectionFragment2(gallerySelectionFragment);
    }

    @Override
    public void injectUploadFragment(UploadFragment uploadFragment) {
      injectUploadFragment2(uploadFragment);
    }

    @Override
    public void injectAudioSelectionFragment(AudioSelectionFragment audioSelectionFragment) {
      injectAudioSelectionFragment2(audioSelectionFragment);
    }

    @Override
    public void injectContactsSelectionFragment(ContactsSelectionFragment contactsSelectionFragment) {
      injectContactsSelectionFragment2(contactsSelectionFragment);
    }

    @Override
    public void injectDocumentSelectionFragment(DocumentSelectionFragment documentSelectionFragment) {
      injectDocumentSelectionFragment2(documentSelectionFragment);
    }

    @Override
    public void injectImageSelectionFragment(ImageSelectionFragment imageSelectionFragment) {
      injectImageSelectionFragment2(imageSelectionFragment);
    }

    @Override
    public void injectVideoSelectionFragment(VideoSelectionFragment videoSelectionFragment) {
      injectVideoSelectionFragment2(videoSelectionFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectNewPremiumFragment(NewPremiumFragment newPremiumFragment) {
      injectNewPremiumFragment2(newPremiumFragment);
    }

    @Override
    public void injectPremiumFragment(PremiumFragment premiumFragment) {
      injectPremiumFragment2(premiumFragment);
    }

    @Override
    public void injectProfileAfterLoginFragment(ProfileAfterLoginFragment profileAfterLoginFragment) {
      injectProfileAfterLoginFragment2(profileAfterLoginFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSpaceAnalyzerFragment(SpaceAnalyzerFragment spaceAnalyzerFragment) {
      injectSpaceAnalyzerFragment2(spaceAnalyzerFragment);
    }

    @Override
    public void injectLargeFileFragment(LargeFileFragment largeFileFragment) {
      injectLargeFileFragment2(largeFileFragment);
    }

    @Override
    public void injectDuplicateFinderFragment(
        DuplicateFinderFragment duplicateFinderFragment) {
    }

    @Override
    public void injectTrashBinFragment(TrashBinFragment trashBinFragment) {
      injectTrashBinFragment2(trashBinFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectUserConsentFragment(UserConsentFragment userConsentFragment) {
      injectUserConsentFragment2(userConsentFragment);
    }

    /**
     * Sets five fields. The preferences, repository, permission and file helpers are shared
     * singletons, but the ProgressBarFragment is created new for this fragment only.
     */
    private CloudFilesFragment injectCloudFilesFragment2(CloudFilesFragment instance) {
      CloudFilesFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      CloudFilesFragment_MembersInjector.injectRepository(instance, singletonCImpl.providesRepositoryProvider.get());
      CloudFilesFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      CloudFilesFragment_MembersInjector.injectFileUtils(instance, singletonCImpl.fileUtilsProvider.get());
      // A new ProgressBarFragment per injection, so two CloudFilesFragment instances never share a
      // dialog fragment.
      CloudFilesFragment_MembersInjector.injectProgressBarFragment(instance, new ProgressBarFragment());
      return instance;
    }

    private DownloadFragment injectDownloadFragment2(DownloadFragment instance) {
      DownloadFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    private FolderGalleryCloudFragment injectFolderGalleryCloudFragment2(
        FolderGalleryCloudFragment instance) {
      FolderGalleryCloudFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      FolderGalleryCloudFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      FolderGalleryCloudFragment_MembersInjector.injectFileUtils(instance, singletonCImpl.fileUtilsProvider.get());
      return instance;
    }

    /**
     * Field order does not matter for correctness: each call fetches from an independent cached
     * provider, and the fragment receives its values before its own code reads them.
     */
    private CloudDashboardFragment injectCloudDashboardFragment2(CloudDashboardFragment instance) {
      CloudDashboardFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      CloudDashboardFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      CloudDashboardFragment_MembersInjector.injectFileUtils(instance, singletonCImpl.fileUtilsProvider.get());
      CloudDashboardFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    /**
     * HomeFragment gets both the preferences store and the TokenManager built on top of it; since
     * TokenManager wraps that same cached store, both refer to one preferences object.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      HomeFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      HomeFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.tokenManagerProvider.get());
      return instance;
    }

    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      IntroFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    private LanguageFragment injectLanguageFragment2(LanguageFragment instance) {
      LanguageFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    private GallerySelectionFragment injectGallerySelectionFragment2(
        GallerySelectionFragment instance) {
      GallerySelectionFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      GallerySelectionFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      GallerySelectionFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    private UploadFragment injectUploadFragment2(UploadFragment instance) {
      UploadFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    /**
     * The audio, contacts, document, image and video selection fragments each receive only the
     * shared PermissionUtils.
     */
    private AudioSelectionFragment injectAudioSelectionFragment2(AudioSelectionFragment instance) {
      AudioSelectionFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    private ContactsSelectionFragment injectContactsSelectionFragment2(
        ContactsSelectionFragment instance) {
      ContactsSelectionFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    private DocumentSelectionFragment injectDocumentSelectionFragment2(
        DocumentSelectionFragment instance) {
      DocumentSelectionFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    private ImageSelectionFragment injectImageSelectionFragment2(ImageSelectionFragment instance) {
      ImageSelectionFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    private VideoSelectionFragment injectVideoSelectionFragment2(VideoSelectionFragment instance) {
      VideoSelectionFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    /**
     * Receives the cached sign-in Intent from AuthModule rather than building one, together with
     * the shared preferences store.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectSignInIntent(instance, singletonCImpl.provideSignInIntentProvider.get());
      LoginFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    /**
     * Like PremiumFragment, gets its own new ProgressBarFragment and the shared preferences store.
     */
    private NewPremiumFragment injectNewPremiumFragment2(NewPremiumFragment instance) {
      NewPremiumFragment_MembersInjector.injectProgressBarFragment(instance, new ProgressBarFragment());
      NewPremiumFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    private PremiumFragment injectPremiumFragment2(PremiumFragment instance) {
      PremiumFragment_MembersInjector.injectProgressBarFragment(instance, new ProgressBarFragment());
      PremiumFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    /**
     * Mixes scopes: four fields come from application-wide singletons and the MediaPicker comes
     * from the enclosing activity component.
     */
    private ProfileAfterLoginFragment injectProfileAfterLoginFragment2(
        ProfileAfterLoginFragment instance) {
      ProfileAfterLoginFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      ProfileAfterLoginFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.tokenManagerProvider.get());
      ProfileAfterLoginFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      ProfileAfterLoginFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      // Reads the activity component's DoubleCheck provider, so this fragment, ProfileFragment and
      // IntroductionActivity within one activity use the same MediaPicker instance.
      ProfileAfterLoginFragment_MembersInjector.injectMediaPicker(instance, activityCImpl.provideMediaPickerProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      ProfileFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.tokenManagerProvider.get());
      ProfileFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      ProfileFragment_MembersInjector.injectMediaPicker(instance, activityCImpl.provideMediaPickerProvider.get());
      ProfileFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      SettingsFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    /**
     * Receives StorageUtils, which has no dependencies, and PermissionUtils.
     */
    private SpaceAnalyzerFragment injectSpaceAnalyzerFragment2(SpaceAnalyzerFragment instance) {
      SpaceAnalyzerFragment_MembersInjector.injectStorageUtils(instance, singletonCImpl.storageUtilsProvider.get());
      SpaceAnalyzerFragment_MembersInjector.injectPermissionUtils(instance, singletonCImpl.permissionUtilsProvider.get());
      return instance;
    }

    private LargeFileFragment injectLargeFileFragment2(LargeFileFragment instance) {
      LargeFileFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    /**
     * The preferences store goes into a member named PrefsUtils here instead of AppPrefs; the
     * value is the same cached store the other fragments get.
     */
    private TrashBinFragment injectTrashBinFragment2(TrashBinFragment instance) {
      TrashBinFragment_MembersInjector.injectPrefsUtils(instance, singletonCImpl.provideAppPrefsProvider.get());
      TrashBinFragment_MembersInjector.injectRepository(instance, singletonCImpl.providesRepositoryProvider.get());
      return instance;
    }

    /**
     * Splash screen gets the sign-in client and preferences store, both resolved lazily on first
     * use anywhere in the graph.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectGoogleSignInClient(instance, singletonCImpl.provideGoogleSignInClientProvider.get());
      SplashFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    private UserConsentFragment injectUserConsentFragment2(UserConsentFragment instance) {
      UserConsentFragment_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * View component directly under an activity; it keeps links to its ancestors and declares no
   * bindings or injections itself.
   */
  private static final class ViewCImpl extends HiltApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component: holds the Activity and its ActivityModule so the per-activity MediaPicker
   * can be built, and hands out fragment, view and view-model builders bound to itself.
   */
  private static final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityModule activityModule;

    private final Activity activity;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Activity-scoped provider; DoubleCheck makes one MediaPicker per activity component, shared
     * by the activity and the fragments it hosts.
     */
    private Provider<MediaPicker> provideMediaPickerProvider;

    /**
     * The activity and module are stored before initialize runs because the activity-level
     * SwitchingProvider reads them through activityCImpl when get() is called.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;

      initialize(activityModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final Activity activityParam) {
      // Only one activity-scoped binding exists, so the nested provider has a single id, 0.
      this.provideMediaPickerProvider = DoubleCheck.provider(new SwitchingProvider<MediaPicker>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Creates the view-model factory used by activities and, through delegation, by fragments;
     * every call creates a new ViewModelCBuilder, so every view-model component gets a fresh
     * SavedStateHandle and lifecycle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the set of 19 view-model keys this activity may request; it must contain the same
     * names as the keys in ViewModelCImpl.getHiltViewModelMap, or a view model would be listed
     * without a provider or provided without a key.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CloudDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CloudFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DuplicateFinderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FcmTokenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GetProfileSharedVM_HiltModules_KeyModule_ProvideFactory.provide(), ImageGalleryCloudViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroductionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LargeFileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlansViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PremiumViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrashBinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Same builder type as the factory above uses, again new per call and rooted at the retained
     * component, not the activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectIntroductionActivity(IntroductionActivity introductionActivity) {
      injectIntroductionActivity2(introductionActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * IntroductionActivity receives the shared preferences store and this activity's own
     * MediaPicker.
     */
    private IntroductionActivity injectIntroductionActivity2(IntroductionActivity instance) {
      IntroductionActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      IntroductionActivity_MembersInjector.injectMediaPicker(instance, provideMediaPickerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefsProvider.get());
      return instance;
    }

    /**
     * Provider for activity-level bindings; it holds all three ancestor components although case 0
     * reads only activityCImpl's module and activity.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case 0 builds a MediaPicker from the ActivityModule and the concrete Activity; any other
        // id throws an AssertionError carrying that id.
        switch (id) {
          case 0:  {
            // global.cloud.storage.di.ActivityModule_ProvideMediaPickerFactory.provideMediaPicker(activityCImpl.activityModule, activityCImpl.activity)
            return (T) ActivityModule_ProvideMediaPickerFactory.provideMediaPicker(activityCImpl.activityModule, activityCImpl.activity);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component, living across activity recreation; it owns the retained lifecycle and is
   * the parent of both activity and view-model components.
   */
  private static final class ActivityRetainedCImpl extends HiltApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck keeps one ActivityRetainedLifecycle for this retained scope, so every caller of
     * getActivityRetainedLifecycle receives the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The SavedStateHandleHolder is accepted and forwarded to initialize, but no binding in this
     * component reads it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built here shares this retained component, and through it the same
     * retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call triggers the provider at id 0; later calls return the cached instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for retained-level bindings; only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Lifecycle comes from Hilt's static lifecycle-module provider, needing no inputs from
          // this graph.
          case 0:  {
            // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: it keeps the singleton parent and declares no bindings or injections of its
   * own, so services see only application-wide objects.
   */
  private static final class ServiceCImpl extends HiltApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Per-ViewModel component: one is built for each view model Hilt creates, and its providers
   * construct the requested view model from singleton dependencies plus, for premium screens, a
   * fresh SubscriptionRepository.
   */
  private static final class ViewModelCImpl extends HiltApplication_HiltComponents.ViewModelC {
    private final SubscriptionRepositoryModule subscriptionRepositoryModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the view-model providers is wrapped in DoubleCheck, so each get() constructs a new
     * view model; the instance kept alive across configuration changes is the one the lifecycle
     * library stores.
     */
    private Provider<CloudDashboardViewModel> cloudDashboardViewModelProvider;

    private Provider<CloudFilesViewModel> cloudFilesViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DataViewModel> dataViewModelProvider;

    private Provider<DuplicateFinderViewModel> duplicateFinderViewModelProvider;

    private Provider<FcmTokenViewModel> fcmTokenViewModelProvider;

    private Provider<GetProfileSharedVM> getProfileSharedVMProvider;

    private Provider<ImageGalleryCloudViewModel> imageGalleryCloudViewModelProvider;

    private Provider<IntroductionViewModel> introductionViewModelProvider;

    private Provider<LargeFileViewModel> largeFileViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PlansViewModel> plansViewModelProvider;

    private Provider<PremiumViewModel> premiumViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<TrashBinViewModel> trashBinViewModelProvider;

    private Provider<UploadViewModel> uploadViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle reach initialize, but no view model here takes
     * either of them as a constructor argument.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.subscriptionRepositoryModule = subscriptionRepositoryModuleParam;


      initialize(subscriptionRepositoryModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached: each call runs the module's provider method with the Application and the shared
     * PremiumDatabase, so PremiumViewModel and SubscriptionViewModel each get a separate
     * repository even in the same component.
     */
    private SubscriptionRepository subscriptionRepository() {
      return SubscriptionRepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(subscriptionRepositoryModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesAppDatabaseProvider2.get());
    }

    /**
     * Ids 0 to 18 follow the alphabetical order of the view-model class names, and each field's id
     * must match the case that builds that class in the SwitchingProvider below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.cloudDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cloudFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.duplicateFinderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fcmTokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.getProfileSharedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.imageGalleryCloudViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.introductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.largeFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.plansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.premiumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.trashBinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.uploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * Keys are fully qualified class names, 19 entries in all; the expected-size hint of 19
     * matches that count. The lifecycle library's factory looks a view model up by its class name,
     * so a key that drifts from the real class name leaves that view model without a provider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(19).put("global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel", ((Provider) cloudDashboardViewModelProvider)).put("global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel", ((Provider) cloudFilesViewModelProvider)).put("global.cloud.storage.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("global.cloud.storage.ui.local_storage.gallery.images.DataViewModel", ((Provider) dataViewModelProvider)).put("global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderViewModel", ((Provider) duplicateFinderViewModelProvider)).put("global.cloud.storage.ui.login.FcmTokenViewModel", ((Provider) fcmTokenViewModelProvider)).put("global.cloud.storage.shared_viewmodel.GetProfileSharedVM", ((Provider) getProfileSharedVMProvider)).put("global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel", ((Provider) imageGalleryCloudViewModelProvider)).put("global.cloud.storage.ui.intro.IntroductionViewModel", ((Provider) introductionViewModelProvider)).put("global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileViewModel", ((Provider) largeFileViewModelProvider)).put("global.cloud.storage.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("global.cloud.storage.ui.premium.PlansViewModel", ((Provider) plansViewModelProvider)).put("com.android.premium.viewmodels.PremiumViewModel", ((Provider) premiumViewModelProvider)).put("global.cloud.storage.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("global.cloud.storage.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("global.cloud.storage.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.android.premium.viewmodels.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("global.cloud.storage.ui.side_menu.trashbin.TrashBinViewModel", ((Provider) trashBinViewModelProvider)).put("global.cloud.storage.ui.dashboard.UploadViewModel", ((Provider) uploadViewModelProvider)).build();
    }

    /**
     * Empty because none of these view models takes assisted arguments; every one is built by the
     * plain providers above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Retrofit is set as a field after ImageGalleryCloudViewModel's constructor has finished, so
     * code running inside that constructor cannot yet use the injected Retrofit.
     */
    private ImageGalleryCloudViewModel injectImageGalleryCloudViewModel(
        ImageGalleryCloudViewModel instance) {
      ImageGalleryCloudViewModel_MembersInjector.injectRetrofitBuilder(instance, singletonCImpl.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * FileUtils is set on UploadViewModel only after construction; the constructor receives the
     * application, preferences and both repositories, but not FileUtils.
     */
    private UploadViewModel injectUploadViewModel(UploadViewModel instance) {
      UploadViewModel_MembersInjector.injectFileUtils(instance, singletonCImpl.fileUtilsProvider.get());
      return instance;
    }

    /**
     * Builds view models by id. Each case resolves its singleton inputs through singletonCImpl at
     * call time, so building a view model can be what first creates the database, Retrofit client
     * or preferences store.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The dashboard view model needs StorageUtils and Retrofit; if Retrofit is new at this
          // point, the chain through OkHttpClient, TokenManager and preferences is built first.
          case 0:  {
            // global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel(singletonCImpl.storageUtilsProvider.get(), singletonCImpl.provideRetrofitProvider.get())
            return (T) new CloudDashboardViewModel(singletonCImpl.storageUtilsProvider.get(), singletonCImpl.provideRetrofitProvider.get());
          }

          // Receives the shared DownloadRepository, the same instance the download worker uses,
          // along with the Application and Retrofit.
          case 1:  {
            // global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.downloadRepositoryProvider.get())
            return (T) new CloudFilesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.downloadRepositoryProvider.get());
          }

          case 2:  {
            // global.cloud.storage.ui.dashboard.DashboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.tokenManagerProvider.get(), singletonCImpl.providesAppDatabaseProvider.get())
            return (T) new DashboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.tokenManagerProvider.get(), singletonCImpl.providesAppDatabaseProvider.get());
          }

          // DataViewModel and IntroductionViewModel (id 8) take no dependencies and are plain
          // constructor calls.
          case 3:  {
            // global.cloud.storage.ui.local_storage.gallery.images.DataViewModel()
            return (T) new DataViewModel();
          }

          case 4:  {
            // global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderViewModel(singletonCImpl.fileUtilsProvider.get())
            return (T) new DuplicateFinderViewModel(singletonCImpl.fileUtilsProvider.get());
          }

          // Combines preferences, RemoteRepository and Retrofit; for a first call the repository
          // pulls in the app database via ids 5 and 6.
          case 5:  {
            // global.cloud.storage.ui.login.FcmTokenViewModel(singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.provideRetrofitProvider.get())
            return (T) new FcmTokenViewModel(singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.provideRetrofitProvider.get());
          }

          case 6:  {
            // global.cloud.storage.shared_viewmodel.GetProfileSharedVM(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesAppDatabaseProvider.get())
            return (T) new GetProfileSharedVM(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesAppDatabaseProvider.get());
          }

          // Two steps: the factory constructs the view model with application, preferences and
          // repository, and then injectImageGalleryCloudViewModel sets the Retrofit field on that
          // instance before it is returned.
          case 7:  {
            // global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel(ImageGalleryCloudViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get()))
            return (T) viewModelCImpl.injectImageGalleryCloudViewModel(ImageGalleryCloudViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get()));
          }

          case 8:  {
            // global.cloud.storage.ui.intro.IntroductionViewModel()
            return (T) new IntroductionViewModel();
          }

          // Application and Context are both passed: the first comes from
          // ApplicationContextModule's provideApplication and the second from its provideContext,
          // each taken unscoped from the module.
          case 9:  {
            // global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) new LargeFileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 10:  {
            // global.cloud.storage.ui.login.LoginViewModel(singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.tokenManagerProvider.get())
            return (T) new LoginViewModel(singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.tokenManagerProvider.get());
          }

          case 11:  {
            // global.cloud.storage.ui.premium.PlansViewModel(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            return (T) new PlansViewModel(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          }

          // Gets a new SubscriptionRepository from this component; a second call on the same
          // provider would create both a new view model and a new repository.
          case 12:  {
            // com.android.premium.viewmodels.PremiumViewModel(viewModelCImpl.subscriptionRepository())
            return (T) new PremiumViewModel(viewModelCImpl.subscriptionRepository());
          }

          case 13:  {
            // global.cloud.storage.ui.profile.ProfileViewModel(singletonCImpl.fileUtilsProvider.get(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesAppDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            return (T) new ProfileViewModel(singletonCImpl.fileUtilsProvider.get(), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesAppDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          }

          // Settings reads from Retrofit, RemoteRepository and the app database directly, all
          // three shared singletons.
          case 14:  {
            // global.cloud.storage.ui.settings.SettingsViewModel(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.providesAppDatabaseProvider.get())
            return (T) new SettingsViewModel(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.providesAppDatabaseProvider.get());
          }

          case 15:  {
            // global.cloud.storage.ui.splash.SplashViewModel(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            return (T) new SplashViewModel(singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.providesRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          }

          // Same repository construction as PremiumViewModel, but a separate call, so the two view
          // models never share a SubscriptionRepository.
          case 16:  {
            // com.android.premium.viewmodels.SubscriptionViewModel(viewModelCImpl.subscriptionRepository())
            return (T) new SubscriptionViewModel(viewModelCImpl.subscriptionRepository());
          }

          case 17:  {
            // global.cloud.storage.ui.side_menu.trashbin.TrashBinViewModel(singletonCImpl.provideRetrofitProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) new TrashBinViewModel(singletonCImpl.provideRetrofitProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // Constructed by UploadViewModel_Factory with application, preferences, RemoteRepository
          // and the shared UploadRepository, then passed through injectUploadViewModel to receive
          // FileUtils.
          case 18:  {
            // global.cloud.storage.ui.dashboard.UploadViewModel(UploadViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get()))
            return (T) viewModelCImpl.injectUploadViewModel(UploadViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAppPrefsProvider.get(), singletonCImpl.providesRepositoryProvider.get(), singletonCImpl.uploadRepositoryProvider.get()));
          }

          // Ids outside 0 to 18 have no view model; the AssertionError carries the unmatched id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
