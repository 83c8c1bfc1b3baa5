package global.cloud.storage.models

/** The images_cell layout's data-binding variable; the layout reads none of its members. */
class VideoListModel
