/*
 * Declares an empty marker interface with no members.
 */
package com.quarirel.core.domain.model

interface Item
