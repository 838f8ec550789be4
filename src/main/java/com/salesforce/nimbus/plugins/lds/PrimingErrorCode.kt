package com.salesforce.nimbus.plugins.lds

import com.salesforce.nimbus.plugins.lds.adapter.PrimingErrorType
import lds.priming.PrimingErrorTypeSerializer

/** The error code of a failed priming operation: the adapter package's error type. */
public typealias PrimingErrorCode = PrimingErrorType

/** Serializer of [PrimingErrorCode]. */
public typealias PrimingErrorCodeSerializer = PrimingErrorTypeSerializer
