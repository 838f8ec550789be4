package com.peltara.androidcommons;

/**
 * Checked exception a secure key-value store declares for reads and writes it cannot complete.
 */
public class LookoutException extends Exception {
}
