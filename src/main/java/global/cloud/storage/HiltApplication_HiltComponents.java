/*
 * Declares the Dagger component hierarchy. The singleton component is the root, with a chain of
 * retained-activity, activity, fragment and view-with-fragment components beneath it, and
 * view-model, service and view components branching off that chain. A parent can create a child
 * only through a builder module that lists the child under subcomponents and binds the child's
 * Builder to the matching hilt-android builder interface. The module lists decide which bindings
 * each level sees: app-wide modules go on the singleton component, view-model key modules on the
 * retained component, and view-model binds modules on the view-model component. Each injector
 * interface a component implements adds that type's inject method, which is what makes an activity
 * or fragment injectable at that level.
 */
package global.cloud.storage;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.android.premium.di.LocalDatabaseModule;
import com.android.premium.di.SubscriptionRepositoryModule;
import com.android.premium.viewmodels.PremiumViewModel_HiltModules;
import com.android.premium.viewmodels.SubscriptionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import global.cloud.storage.di.ActivityModule;
import global.cloud.storage.di.AppModule;
import global.cloud.storage.di.AuthModule;
import global.cloud.storage.di.DataModule;
import global.cloud.storage.di.NetworkModule;
import global.cloud.storage.service.download_service.DownloadFilesWorker_HiltModule;
import global.cloud.storage.service.upload_service.UploadFilesWorker_HiltModule;
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM_HiltModules;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesFragment_GeneratedInjector;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel_HiltModules;
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.DownloadFragment_GeneratedInjector;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.FolderGalleryCloudFragment_GeneratedInjector;
import global.cloud.storage.ui.cloud_storage.cloud_folder_gallery.ImageGalleryCloudViewModel_HiltModules;
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardFragment_GeneratedInjector;
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel_HiltModules;
import global.cloud.storage.ui.dashboard.DashboardViewModel_HiltModules;
import global.cloud.storage.ui.dashboard.UploadViewModel_HiltModules;
import global.cloud.storage.ui.home.HomeFragment_GeneratedInjector;
import global.cloud.storage.ui.intro.IntroFragment_GeneratedInjector;
import global.cloud.storage.ui.intro.IntroductionActivity_GeneratedInjector;
import global.cloud.storage.ui.intro.IntroductionViewModel_HiltModules;
import global.cloud.storage.ui.languages.LanguageFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.GallerySelectionFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.UploadFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.audios.AudioSelectionFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.contacts.ContactsSelectionFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.documents.DocumentSelectionFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.images.DataViewModel_HiltModules;
import global.cloud.storage.ui.local_storage.gallery.images.ImageSelectionFragment_GeneratedInjector;
import global.cloud.storage.ui.local_storage.gallery.videos.VideoSelectionFragment_GeneratedInjector;
import global.cloud.storage.ui.login.FcmTokenViewModel_HiltModules;
import global.cloud.storage.ui.login.LoginFragment_GeneratedInjector;
import global.cloud.storage.ui.login.LoginViewModel_HiltModules;
import global.cloud.storage.ui.premium.NewPremiumFragment_GeneratedInjector;
import global.cloud.storage.ui.premium.PlansViewModel_HiltModules;
import global.cloud.storage.ui.premium.PremiumFragment_GeneratedInjector;
import global.cloud.storage.ui.profile.ProfileAfterLoginFragment_GeneratedInjector;
import global.cloud.storage.ui.profile.ProfileFragment_GeneratedInjector;
import global.cloud.storage.ui.profile.ProfileViewModel_HiltModules;
import global.cloud.storage.ui.settings.SettingsFragment_GeneratedInjector;
import global.cloud.storage.ui.settings.SettingsViewModel_HiltModules;
import global.cloud.storage.ui.side_menu.space_analyzer.SpaceAnalyzerFragment_GeneratedInjector;
import global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderFragment_GeneratedInjector;
import global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderViewModel_HiltModules;
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileFragment_GeneratedInjector;
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileViewModel_HiltModules;
import global.cloud.storage.ui.side_menu.trashbin.TrashBinFragment_GeneratedInjector;
import global.cloud.storage.ui.side_menu.trashbin.TrashBinViewModel_HiltModules;
import global.cloud.storage.ui.splash.SplashActivity_GeneratedInjector;
import global.cloud.storage.ui.splash.SplashFragment_GeneratedInjector;
import global.cloud.storage.ui.splash.SplashViewModel_HiltModules;
import global.cloud.storage.ui.userConsent.UserConsentFragment_GeneratedInjector;

import javax.inject.Singleton;

/**
 * The abstract types of the component tree. DaggerHiltApplication_HiltComponents_SingletonC
 * extends each of them; the interfaces each one implements are the entry points that hilt-android's
 * component managers, view-model factories and the Hilt_ bases cast a component to.
 */
public final class HiltApplication_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for the nested types; it is never
   * instantiated.
   */
  private HiltApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC, this makes ActivityRetainedC a direct child of the singleton
   * component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so every activity component is created under a retained
   * component and can see its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, so view-model components are siblings of activity
   * components, not their children. View-model bindings therefore cannot reach activity-scoped
   * objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so a ViewC sees activity bindings but none from any fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, making FragmentC the activity component's child; fragments therefore
   * see activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, so views created inside a fragment get a component that can also see
   * that fragment's bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Application-wide: injects HiltApplication and hands out the retained-activity and service
   * component builders.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          DataModule.class,
          DownloadFilesWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalDatabaseModule.class,
          NetworkModule.class,
          UploadFilesWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * ServiceC declares no modules, so services see only singleton bindings. It implements no
   * injector interface, so it has no inject method for any service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Survives configuration changes; parent of the activity and view-model components.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          CloudDashboardViewModel_HiltModules.KeyModule.class,
          CloudFilesViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DataViewModel_HiltModules.KeyModule.class,
          DuplicateFinderViewModel_HiltModules.KeyModule.class,
          FcmTokenViewModel_HiltModules.KeyModule.class,
          GetProfileSharedVM_HiltModules.KeyModule.class,
          ImageGalleryCloudViewModel_HiltModules.KeyModule.class,
          IntroductionViewModel_HiltModules.KeyModule.class,
          LargeFileViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          PlansViewModel_HiltModules.KeyModule.class,
          PremiumViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TrashBinViewModel_HiltModules.KeyModule.class,
          UploadViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through its ActivityRetainedComponentBuilderEntryPoint and aliased
    // by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the two activities and gives the view-model keys and builder behind their
   * default view-model factory.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements IntroductionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached from ActivityRetainedC through ActivityComponentBuilderEntryPoint; one ActivityC is
    // built per activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view-model request; gives the map of @HiltViewModel providers by class name.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SubscriptionRepositoryModule.class,
          CloudDashboardViewModel_HiltModules.BindsModule.class,
          CloudFilesViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DataViewModel_HiltModules.BindsModule.class,
          DuplicateFinderViewModel_HiltModules.BindsModule.class,
          FcmTokenViewModel_HiltModules.BindsModule.class,
          GetProfileSharedVM_HiltModules.BindsModule.class,
          ImageGalleryCloudViewModel_HiltModules.BindsModule.class,
          IntroductionViewModel_HiltModules.BindsModule.class,
          LargeFileViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          PlansViewModel_HiltModules.BindsModule.class,
          PremiumViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TrashBinViewModel_HiltModules.BindsModule.class,
          UploadViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Aliased to ViewModelComponentBuilder by ViewModelCBuilderModule. Because ViewModelC is
    // ViewModelScoped, scoped objects are shared within one view model only.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Like ServiceC, ViewC has no modules and implements no injector, so views built with it get
   * only the bindings inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Aliased to ViewComponentBuilder by ViewCBuilderModule on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects every @AndroidEntryPoint fragment; shares its activity's view-model factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements CloudFilesFragment_GeneratedInjector,
      DownloadFragment_GeneratedInjector,
      FolderGalleryCloudFragment_GeneratedInjector,
      CloudDashboardFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      GallerySelectionFragment_GeneratedInjector,
      UploadFragment_GeneratedInjector,
      AudioSelectionFragment_GeneratedInjector,
      ContactsSelectionFragment_GeneratedInjector,
      DocumentSelectionFragment_GeneratedInjector,
      ImageSelectionFragment_GeneratedInjector,
      VideoSelectionFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NewPremiumFragment_GeneratedInjector,
      PremiumFragment_GeneratedInjector,
      ProfileAfterLoginFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SpaceAnalyzerFragment_GeneratedInjector,
      DuplicateFinderFragment_GeneratedInjector,
      LargeFileFragment_GeneratedInjector,
      TrashBinFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      UserConsentFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built from ActivityC through FragmentComponentBuilderEntryPoint. A fragment absent from
    // FragmentC's injector list has no inject method here and cannot be injected through this
    // component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC. It is ViewScoped like ViewC but is a separate component, so the shared
   * scope annotation does not make the two share instances.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Aliased to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
