package compat;

/** The implementation used on API 29. */
public class Api29Impl extends BaseImpl {
}
