package top.yukonga.miuix.kmp.shader;

public final class R {}
