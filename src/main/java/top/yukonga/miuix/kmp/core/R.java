package top.yukonga.miuix.kmp.core;

public final class R {}
