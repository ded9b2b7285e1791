/*
 * Holds the permission-group and permission names as string constants so code can refer to them
 * without retyping the literal names.
 */
package com.garrobex.bbm.meetings;

public final class Manifest {
    public static final class permission_group {
        public static final String ZOOM_TOOLS="com.garrobex.bbm.meetings.permission-group.ZOOM_TOOLS";
    }
    public static final class permission {
        public static final String C2D_MESSAGE="com.garrobex.bbm.meetings.permission.C2D_MESSAGE";
        public static final String CHANGE_CONFIG="com.garrobex.bbm.meetings.permission.CHANGE_CONFIG";
        /**
         * Unlike the other three permissions, this name does not begin with this package's own
         * prefix.
         */
        public static final String MEETING_API_ACCESS="com.bbm.permission.MEETING_API_ACCESS";
        public static final String READ_CONFIG="com.garrobex.bbm.meetings.permission.READ_CONFIG";
    }
}
