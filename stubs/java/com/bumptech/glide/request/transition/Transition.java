// Stand-in for Glide's Transition: how a resource is shown; none is used here (null is passed).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
