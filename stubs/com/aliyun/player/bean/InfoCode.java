// Stand-in for the player SDK's info codes.
package com.aliyun.player.bean;

public enum InfoCode {
    /**
     * Only one code here; the SDK enum has many.
     */
    BufferedPosition
}
