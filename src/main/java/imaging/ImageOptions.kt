package imaging

import com.bumptech.glide.request.RequestOptions

/** The request options that a picture loads with when its caller asks for no other (written from its caller: the function was missing). */
fun defaultImageOptions(): RequestOptions = RequestOptions()
