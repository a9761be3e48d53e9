package com.elravo.filemanager

/** The extensions each file-manager list asks MediaStore for. */
object FileTypes {
    @JvmField val IMAGES = arrayOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    @JvmField val AUDIO = arrayOf("mp3", "wav", "aac", "m4a", "amr", "ogg", "flac")
    @JvmField val RECENT = IMAGES + AUDIO + arrayOf("mp4", "3gp", "pdf", "txt", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "zip", "rar", "apk")
}
