package com.raltetix.rs.util.rx

import io.reactivex.ObservableTransformer

/** Kotlin callers' form of [RxExtensionsKt.observeOnMainThread]. */
@Suppress("UNCHECKED_CAST")
fun <T> observeOnMainThread(): ObservableTransformer<T, T> = RxExtensionsKt.observeOnMainThread() as ObservableTransformer<T, T>
