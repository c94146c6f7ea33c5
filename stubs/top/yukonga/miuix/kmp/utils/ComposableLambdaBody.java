// Stand-in for miuix (top.yukonga.miuix.kmp): only the members this project calls.
package top.yukonga.miuix.kmp.utils;

public final class ComposableLambdaBody { public ComposableLambdaBody(int kind) {} }
