package app.presentation;

/** Supplies an {@link AttributeMap}. */
public interface AttributeProvider {
    /**
     * @return attributes
     * @see AttributeMap
     */
    AttributeMap getAttributes();

    /** Always returns the map it was created with. */
    public final class ConstantAttributeProvider implements AttributeProvider {

        /**
         * getAttributes returns this same map, not a copy, so changes to it show up in every later
         * call.
         */
        public final AttributeMap attributes;

        public ConstantAttributeProvider(AttributeMap attributes) {
            this.attributes = attributes;
        }

        @Override
        public final AttributeMap getAttributes() {
            return attributes;
        }
    }

}
