/*
 * Hosts LayersFragment under a toolbar that becomes the support action bar. The fragment casts its
 * host to this class to set the title. The Done button sets RESULT_OK and finishes the activity.
 */
package com.jalsano.mapssdk.userinterface.foldersandlayers

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jalsano.mapssdk.R

/**
 * This activity hosts toolbar and [LayersFragment]
 */
class LayersTopActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_layers_top)

    val toolbar = findViewById<Toolbar>(R.id.dialog_toolbar)
    val button = toolbar.findViewById<Button>(R.id.buttonDone)
    button.setOnClickListener {
      setResult(RESULT_OK)
      finish()
    }
    setSupportActionBar(toolbar)
  }

  companion object Names

}
