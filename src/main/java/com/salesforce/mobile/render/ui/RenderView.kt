/*
 * A ConstraintLayout that fills itself from layout_render_view and sets up its WebView.
 */
package com.salesforce.mobile.render.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

class RenderView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        // True attaches the inflated children here, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_render_view, this, true)

        val wv: WebView = findViewById(R.id.render_webview)
        // A plain WebViewClient keeps loaded pages inside this WebView.
        wv.webViewClient = WebViewClient()
        val mainImageView: ImageView = findViewById(R.id.render_imageview)
    }

}
