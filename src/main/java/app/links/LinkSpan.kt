package app.links

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import ixnolio.bots.LinkUtils
import ixnolio.bots.handleDeepLink
import ixnolio.bots.instance
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * This class provides a customized version of "URLSpan" since we want to have control over some of the styles being used (such as the
 * color of hyperlinks) and also over the links behavior on click events. (Which is why we override "updateDrawState()" and "onClick()",
 * respectively).
 */
internal class LinkSpan
/**
 * mode 0 means markdown, with a LinkStyle target and a LinkResolver callback. mode 1 means a
 * PlatformAPI target with a close callback. The casts below rely on this pairing.
 */
internal constructor(val mode:Int, val link:String, val target:Any, val callback:Any):URLSpan(link)
{
  /**
   * LinkUtils Initialize.
   */
  constructor(target:PlatformAPI, link:String, closeCallback:()->Unit):this(1, link, target, closeCallback)

  /**
   * Updates how the span text will be rendered.
   */
  override fun updateDrawState(paint:TextPaint):Unit = when(this.mode)
  {
    else -> super.updateDrawState(paint)
  }

  /**
   * See documentation for the parent class.
   */
  override fun onClick(view:View):Unit = when(this.mode)
  {
    // In mode 1 the close callback runs only if handleDeepLink returns true.
    else -> if (LinkUtils.instance.handleDeepLink(this.target as PlatformAPI, this.link)) (this.callback as ()->Unit).invoke() else Unit
  }
}
