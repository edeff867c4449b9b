/*
 * Recognises download links by matching the URI path against four fixed shapes under /api or /web:
 * attachments, sender documents, public-link downloads and event iCal exports. isDownloadUrl
 * parses the URL, ignores host and query, and needs the whole path to match one pattern.
 */
package webview;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class UrlPatterns {

    public static final Pattern attachmentPattern;
    public static final Pattern senderDocumentPattern;
    public static final Pattern publicLinkPattern;
    public static final Pattern icalPattern;

    static {
        // Each identifier segment allows only letters, digits and hyphens, and matches() needs the
        // full path, so a trailing slash or an extra segment fails.
        Pattern pattern = Pattern.compile("/(api|web)/[a-zA-Z0-9\\-]+/[a-zA-Z0-9\\-]+/attachments/[a-zA-Z0-9\\-]+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"/(api|web)/$UUI\u2026tachments/$UUID_PATTERN\")");
        attachmentPattern = pattern;

        Pattern pattern2 = Pattern.compile("/(api|web)/senders/[a-zA-Z0-9\\-]+/documents/[a-zA-Z0-9\\-]+");
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(\"/(api|web)/send\u2026documents/$UUID_PATTERN\")");
        senderDocumentPattern = pattern2;

        Pattern pattern3 = Pattern.compile("/(api|web)/public-link/[a-zA-Z0-9\\-]+/download");
        Intrinsics.checkNotNullExpressionValue(pattern3, "compile(\"/(api|web)/publ\u2026/$UUID_PATTERN/download\")");
        publicLinkPattern = pattern3;

        Pattern pattern4 = Pattern.compile("/(api|web)/events/[a-zA-Z0-9\\-]+/ical");
        Intrinsics.checkNotNullExpressionValue(pattern4, "compile(\"/(api|web)/events/$UUID_PATTERN/ical\")");
        icalPattern = pattern4;
    }

    public static boolean isDownloadUrl(String url) throws URISyntaxException {
        if (url != null) {
            URI uri = new URI(url);
            // Opaque URIs such as mailto: have no path
            if (uri.getPath() == null) {
                return false;
            }
            return attachmentPattern.matcher(uri.getPath()).matches()
                    || senderDocumentPattern.matcher(uri.getPath()).matches()
                    || publicLinkPattern.matcher(uri.getPath()).matches()
                    || icalPattern.matcher(uri.getPath()).matches();
        }
        return false;
    }
}
