package top.yukonga.miuix.kmp.preference;

public final class R {}
