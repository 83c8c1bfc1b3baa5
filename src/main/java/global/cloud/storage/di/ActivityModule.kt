/*
 * Supplies a MediaPicker to the activity component, built with the hosting Activity. The activity
 * scope gives each activity one MediaPicker, reused by every injection within it.
 */
package global.cloud.storage.di

import android.app.Activity

import com.example.media.media_picker.MediaPicker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {

    @Provides
    @ActivityScoped
    fun provideMediaPicker(activity: Activity): MediaPicker = MediaPicker(activity)
}
