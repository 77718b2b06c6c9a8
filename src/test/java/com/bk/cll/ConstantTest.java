/*
 * Checks the comma-joined names that ProcessNode.getDisplayName gives for the bits set in a status
 * value.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConstantTest {

    @Test
    void statusNamesOfEverySetBit() {
        // 48 sets the bits 16 and 32.
        assertEquals("审批中,待签约", Constant.ProcessNode.getDisplayName(48));
        assertEquals("提交申请,已结清,已拒绝", Constant.ProcessNode.getDisplayName(1 | 4096 | 8192));
        assertEquals("", Constant.ProcessNode.getDisplayName(2048));
    }
}
