package global.cloud.storage.ui.premium
