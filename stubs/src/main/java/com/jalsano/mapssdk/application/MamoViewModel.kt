/*
 * Stand-in for the vendor maps SDK's MamoViewModel, which no registry serves: the screens only
 * obtain it from their activity's ViewModelProvider; it holds nothing.
 */
package com.jalsano.mapssdk.application

import androidx.lifecycle.ViewModel

class MamoViewModel : ViewModel()
