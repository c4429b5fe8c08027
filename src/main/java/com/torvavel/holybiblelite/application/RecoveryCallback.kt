package com.torvavel.holybiblelite.application

/**
 * The app's crash callback for Recovery (BibleApp.initialize); the library's methods keep their
 * defaults.
 */
interface RecoveryCallback : com.zxy.recovery.callback.RecoveryCallback
