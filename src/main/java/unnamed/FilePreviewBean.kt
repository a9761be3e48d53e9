package unnamed

/** The file manager's preview settings. */
class FilePreviewBean {
    object PreviewInfo {
        val handlers: FileManagerHelper get() = FileManagerHelper.Holder.instance
    }
}
