package com.ixlerel.dev992825.app1108409;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.DecodeFormat;

/**
 * Sets DecodeFormat.PREFER_ARGB_8888 on the builder, keeping 32 bits of colour per decoded pixel.
 */
public class GlideConfiguration implements com.bumptech.glide.d.a_2 {

	@Override
	public final void a(f_2 builder) {
		builder.g = DecodeFormat.PREFER_ARGB_8888;
	}
}
