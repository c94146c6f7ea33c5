// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.squircle.internal;

public final class BakedSquircleSdf { public static final String[] a = {"AAAA"}; }
