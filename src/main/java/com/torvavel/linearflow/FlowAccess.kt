package com.torvavel.linearflow

import okhttp3.Request

/** The request with the identity headers that FlowLinear's client adds to its own calls. */
fun accessRequest(request: Request): Request = FlowLinear.addHeaders(request.newBuilder()).build()
