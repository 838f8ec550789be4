package com.salesforce.nimbus.plugin.documentscanner

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.Text
import kotlin.jvm.internal.Ref

/**
 * One listener serves two task kinds. The constructor used fixes mode, and onSuccess casts the
 * result to match.
 */
internal class ScanSuccessListener : OnSuccessListener<Any?> {
    private val resultRef: Ref.ObjectRef<*>
    private val scanner: DocumentScanner
    private val label: String
    private val mode: Int
    private val text: Text

    /**
     * Constructor for the listener whose task completes without a result value.
     */
    constructor(scanner: DocumentScanner, text: Text, label: String, resultRef: Ref.ObjectRef<*>) {
        // Only the parameter order tells the constructors apart: text before label selects mode 0.
        mode = 0
        this.scanner = scanner
        this.text = text
        this.label = label
        this.resultRef = resultRef
    }

    /**
     * Constructor for the listener whose task completes with a list.
     */
    constructor(scanner: DocumentScanner, label: String, resultRef: Ref.ObjectRef<*>, text: Text) {
        mode = 1
        this.scanner = scanner
        this.label = label
        this.resultRef = resultRef
        this.text = text
    }

    /**
     * Hands the task result to the scanner, depending on which constructor was used
     */
    override fun onSuccess(obj: Any?) {
        // Mode 0 expects a Void result and any other mode a List. A result of the wrong type fails
        // the cast.
        when (mode) {
            0 -> {
                DocumentScanner.handleVoidResult(scanner, text, label, resultRef, obj as Void?)
            }
            else -> {
                DocumentScanner.handleListResult(scanner, label, resultRef, text, obj as List<*>)
            }
        }
    }
}
