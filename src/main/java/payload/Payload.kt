package payload

/**
 * The value other than an access right that an AccessRightRef can hold; nothing reads its members.
 */
class Payload
