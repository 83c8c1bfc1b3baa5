package global.cloud.storage.ui.intro

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model the component keys for IntroductionActivity; the activity keeps its state in
 * PremiumViewModel, so this one holds nothing.
 */
@HiltViewModel
class IntroductionViewModel @Inject constructor() : ViewModel()
