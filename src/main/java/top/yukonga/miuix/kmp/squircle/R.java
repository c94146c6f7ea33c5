package top.yukonga.miuix.kmp.squircle;

public final class R {}
