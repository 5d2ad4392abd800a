package app.voucher3;

import ox.p0_2;

/**
 * Volatile fields: an assignment on one thread is visible to readers on others.
 */
public final class CoreExtensions {
    public static volatile p0_2<AuthProto.TokenHolder, AuthProto.AuthResult> requestExtension;
    public static volatile p0_2<AuthProto.Session, AuthProto.ErrorReason> responseExtension;
    public static volatile p0_2<AuthProto.Login, AuthProto.ErrorStatus> eventExtension;
}
