/* Stand-in for Recovery (com.zxy.recovery, served by no registry): hears an uncaught exception before it is
   handed on. The methods do nothing unless overridden. */
package com.zxy.recovery.callback;

public interface RecoveryCallback {
    default void stackTrace(String stackTrace) {
    }

    default void cause(String cause) {
    }

    default void exception(String throwExceptionType, String throwClassName, String throwMethodName, int throwLineNumber) {
    }

    default void throwable(Throwable throwable) {
    }
}
