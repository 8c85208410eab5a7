package com.raltetix.rs.util

import android.content.Context

/** A screen of 600dp or more at its narrowest side. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
