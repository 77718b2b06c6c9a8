/*
 * Tests the shared record operations through two services, one for an entity keyed by a string and
 * one keyed by an integer. It covers insert, select by key, count and select by example with
 * criteria, ordering and pagination, selective update, and delete.
 */
package com.bk.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bk.ContextTest;
import com.bk.cll.model.CllBankOffice;
import com.bk.cll.model.CllBankOfficeExample;
import com.bk.cll.model.CllSmsValidate;
import com.bk.cll.model.CllSmsValidateExample;
import com.bk.cll.service.CllBankOfficeService;
import com.bk.cll.service.CllSmsValidateService;
import com.bk.common.entity.Pagination;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class GenericRecordsTest extends ContextTest {

    @Autowired
    private CllSmsValidateService validateService;

    @Autowired
    private CllBankOfficeService bankOfficeService;

    @Test
    void recordsOfAStringKeyedEntity() {
        for (int i = 1; i <= 3; i++) {
            CllSmsValidate validate = new CllSmsValidate();
            // Ids are padded with spaces, yet the lookups below use the bare ids, so the stored
            // ids are expected to be trimmed.
            validate.setId(" generic-" + i + " ");
            validate.setMobile("13700000001");
            validate.setSmsCode("00000" + i);
            validate.setSendTime(new Date(i * 1000L));
            assertEquals(1, validateService.insertSelective(validate));
        }
        assertEquals("000001", validateService.selectByPrimaryKey("generic-1").getSmsCode());

        CllSmsValidateExample example = new CllSmsValidateExample();
        // Send times are 1, 2 and 3 seconds after the epoch; the between range includes both ends,
        // so it matches records 2 and 3.
        example.createCriteria().andMobileEqualTo("13700000001").andSendTimeBetween(new Date(2000L), new Date(3000L));
        assertEquals(2, validateService.countByExample(example));
        // Descending by send time, the matches are 3 then 2, so page 2 of size 1 holds record 2.
        example.setOrderByClause("send_time desc");
        Pagination<CllSmsValidate> page = new Pagination<>();
        page.setPageNo(2);
        page.setPageSize(1);
        example.setPagination(page);
        assertEquals("generic-2", validateService.selectByExample(example).get(0).getId());

        CllSmsValidate change = new CllSmsValidate();
        change.setId("generic-1");
        change.setSmsCode("999999");
        // Only non-null fields are written, so the mobile set at insert stays.
        assertEquals(1, validateService.updateByPrimaryKeySelective(change));
        assertEquals("13700000001", validateService.selectByPrimaryKey("generic-1").getMobile());
        assertEquals("999999", validateService.selectByPrimaryKey("generic-1").getSmsCode());

        assertEquals(1, validateService.deleteByPrimaryKey("generic-1"));
        // With record 1 gone, the example still matches records 2 and 3, and both are deleted.
        assertEquals(2, validateService.deleteByExample(example));
        assertNull(validateService.selectByPrimaryKey("generic-2"));
    }

    @Test
    void recordsOfTheIntegerKeyedBankOffice() {
        CllBankOffice office = new CllBankOffice();
        office.setId(4096);
        bankOfficeService.insertSelective(office);
        assertEquals(4096, bankOfficeService.selectByPrimaryKey(4096).getId());
        // A count of 1 requires this to be the only office row in the database.
        assertEquals(1, bankOfficeService.countByExample(new CllBankOfficeExample()));
        assertEquals(1, bankOfficeService.deleteByPrimaryKey(4096));
        assertNull(bankOfficeService.selectByPrimaryKey(4096));
    }
}
