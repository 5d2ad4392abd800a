/*
 * Declares an empty class with no fields or behaviour.
 */
package com.quarirel.core.domain.model.beacons

class Beacon
