package compat;

/** The implementation used on API 30 and up. */
public class Api30Impl extends Api29Impl {
}
