// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.links

import io.noties.markwon.LinkResolver
import markdown.LinkStyle

internal class LinkSpan
internal constructor(val mode:Int, val link:String, val target:Any, val callback:Any):URLSpan(link)
{
  /**
   * Markdown Initialize.
   */
  constructor(target:LinkStyle, link:String, resolver:LinkResolver):this(0, link, target, resolver)

  override fun updateDrawState(paint:TextPaint):Unit = when(this.mode)
  {
    // The markdown links are underlined and drawn in the paint's link color.
    0 ->
    {
      (this.target as LinkStyle).run { paint.isUnderlineText = true; paint.color = paint.linkColor }
    }
  }

  override fun onClick(view:View):Unit = when(this.mode)
  {
    0 -> (this.callback as LinkResolver).resolve(view, this.link)
  }
}
