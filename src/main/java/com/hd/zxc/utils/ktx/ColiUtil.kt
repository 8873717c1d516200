/*
 * Kotlin extensions on ImageView that build a Coil ImageRequest for a URL, path or resource id.
 * Some add a rounded-corner or circle-crop transformation. Each request gets a crossfade, targets
 * the receiving view and is enqueued on the context's shared image loader. enqueue returns at
 * once, and the image is applied later.
 */
package com.hd.zxc.utils.ktx

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * Rounds all four corners by 20. Exceptions thrown while building or enqueueing the request are
 * swallowed.
 */
fun ImageView.loadRoundImg(url: String?) {
    try {
        val imageLoader = Coil.imageLoader(this.context)
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .transformations(
                RoundedCornersTransformation(
                    20f, 20f, 20f, 20f
                )
            )
            .crossfade(true)
            .target(this)
            .build()
        imageLoader.enqueue(request)
    } catch (_: Exception) {

    }
}


/**
 * A null receiver does nothing, and the single radius applies to every corner.
 */
fun ImageView?.loadRoundImg(url: String, radius: Float) {
    try {
        this?.let { iv ->
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(url)
                .transformations(
                    RoundedCornersTransformation(radius)
                )
                .crossfade(true)
                .target(iv)
                .build()
            imageLoader.enqueue(request)
        }
    } catch (_: Exception) {

    }
}


/**
 * A null url is handed to Coil as is.
 */
fun ImageView?.loadCircleImg(url: String?) {
    try {
        this?.let { iv ->
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(url)
                .transformations(
                    CircleCropTransformation()
                )
                .crossfade(true)
                .target(iv)
                .build()
            imageLoader.enqueue(request)
        }
    } catch (_: Exception) {

    }
}

/**
 * No try/catch wraps this variant, so an exception from building or enqueueing reaches the caller.
 */
fun ImageView.loadImg(path: String) {
    val imageLoader = Coil.imageLoader(this.context)

    val request = ImageRequest.Builder(this.context)
        .data(path)
        .crossfade(true)
        .target(this)
        .build()

    imageLoader.enqueue(request)

}


/**
 * rid is passed as the request data, so Coil loads it as a resource id.
 */
fun ImageView.loadImg(rid: Int) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(rid)
        .crossfade(true)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}
