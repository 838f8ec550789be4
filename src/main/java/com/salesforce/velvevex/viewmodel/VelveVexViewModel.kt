package com.salesforce.velvevex.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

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
}
