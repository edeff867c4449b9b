package app.ui.util

/**
 * [url] as an absolute address: a relative one ("/pages/x") is put under https://[host], an absolute one is kept.
 */
fun formatUrl(url: String, host: String): String = when {
    url.startsWith("http://") || url.startsWith("https://") -> url
    url.startsWith("//") -> "https:$url"
    url.startsWith("/") -> "https://$host$url"
    else -> "https://$host/$url"
}

/**
 * The address a video link is played from: a YouTube or Vimeo embed address becomes the watch page, any other
 * address is kept.
 */
fun formatVideoUrl(url: String): String {
    val youtube = Regex("""(?:youtube(?:-nocookie)?\.com/embed/)([\w-]+)""").find(url)
    if (youtube != null) return "https://www.youtube.com/watch?v=${youtube.groupValues[1]}"
    val vimeo = Regex("""player\.vimeo\.com/video/(\d+)""").find(url)
    if (vimeo != null) return "https://vimeo.com/${vimeo.groupValues[1]}"
    return if (url.startsWith("//")) "https:$url" else url
}
