/*
 * Declares an empty class with no members, so it carries no data.
 */
package com.quarirel.core.domain.model.staticBanner

class StaticBanner
