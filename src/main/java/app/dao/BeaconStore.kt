package app.dao

import com.quarirel.core.domain.model.beacons.Beacon

/**
 * Beacon write contract.
 */
interface BeaconStore : EntityStore<Beacon>
