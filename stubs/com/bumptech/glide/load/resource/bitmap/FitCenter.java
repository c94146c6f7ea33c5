// Stand-in for Glide's FitCenter (com.bumptech.glide): only the members this project calls.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter {
}
