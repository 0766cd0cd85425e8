/*
 * Parses an HTML string into styled text using legacy mode, which separates block elements with
 * blank lines.
 */
package app.core;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils
{
    public static Spanned toSpanned(String htmlText)
    {
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
    }
}
