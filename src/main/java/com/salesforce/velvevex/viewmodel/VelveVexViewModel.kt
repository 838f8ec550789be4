package com.salesforce.velvevex.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Z_2

class VelveVexViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every field starts unset and is typed Any?, so observers must cast. The second and third
     * groups are separate LiveData, so setting one never notifies observers of another.
     */
    val mobileConfig = MutableLiveData<Any?>()
    val velveVexResponse = MutableLiveData<Any?>()
    val draftBaseVersion = MutableLiveData<Any?>()
    val appSaveData = MutableLiveData<Any?>()
    val updatedDraftBaseVersion = MutableLiveData<Any?>()
    val operationSucceeded = MutableLiveData<Any?>()
    val downloadedFile = MutableLiveData<Any?>()
    val secondAppSaveData = MutableLiveData<Any?>()
    val secondDraftBaseVersion = MutableLiveData<Any?>()
    val secondDownloadedFile = MutableLiveData<Any?>()
    val thirdAppSaveData = MutableLiveData<Any?>()
    val thirdDraftBaseVersion = MutableLiveData<Any?>()
    val thirdDownloadedFile = MutableLiveData<Any?>()
    val operationResult = MutableLiveData<Any?>()

    /** The tab bar's state: 0 once its tabs are rendered. */
    val uiState = Z_2<Int>()
}
