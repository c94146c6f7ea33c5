package top.yukonga.miuix.kmp.ui;

public final class R {}
