/*
 * Integration tests for CllCustomerService. They cover registering a customer once per mobile
 * number, identity verification that refuses a repeated ID number and keeps a later step status,
 * values derived on read from the ID number and bank card, and paged search by name, area and
 * step. Mobile and ID numbers differ between tests because rows persist across tests.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bk.ContextTest;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.entity.GeneralException;
import com.bk.common.entity.Pagination;
import com.bk.sys.model.SysUser;
import com.bk.sys.service.SysUserService;

import java.time.LocalDate;
import java.time.Period;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CustomerServiceTest extends ContextTest {

    @Autowired
    private CllCustomerService customerService;

    @Autowired
    private SysUserService userService;

    @Test
    void registersByMobileOnce() {
        // Saving this user makes cst-manager an existing user, so it is stored as fromC below;
        // nobody, which matches no user, is stored as null.
        SysUser manager = new SysUser();
        manager.setId("cst-manager");
        userService.insertSelective(manager);

        // A fromA of "undefined" is stored as null, and a new customer starts at step 1.
        CllCustomer customer = customerService.saveCustomerByMobileNotRepeat("13900000001", "undefined", "cst-manager");
        assertEquals(1, customer.getStepStatus());
        CllCustomer stored = customerService.selectByPrimaryKey(customer.getId());
        assertNull(stored.getFromA());
        assertEquals("cst-manager", stored.getFromC());
        // A second call with the same mobile returns the existing customer and does not set its
        // fromA, which is why A1 counts only one customer below.
        assertEquals(customer.getId(), customerService.saveCustomerByMobileNotRepeat("13900000001", "A1", null).getId());

        CllCustomer other = customerService.saveCustomerByMobileNotRepeat("13900000002", "A1", "nobody");
        assertEquals("A1", customerService.selectByPrimaryKey(other.getId()).getFromA());
        assertNull(customerService.selectByPrimaryKey(other.getId()).getFromC());
        assertEquals(1, customerService.countByFromA("A1"));
    }

    @Test
    void verifiesIdentityOnceAndNeverMovesTheStepBack() throws GeneralException {
        CllCustomer customer = customerService.saveCustomerByMobileNotRepeat("13900000011", null, null);
        customer.setName("李四");
        // The ID number holds the birth date 1995-03-07 in its 7th to 14th digits and an even 17th
        // digit, 2, which gives 女. Verification sets step 2 and derives the age from that date.
        customer.setIdno("110101199503074521");
        customerService.updateIdentityVerificationByIdnoNotRepeat(customer);
        CllCustomer stored = customerService.selectByIdno("110101199503074521");
        assertEquals(2, stored.getStepStatus());
        assertEquals("女", stored.getGender());
        assertEquals(Period.between(LocalDate.of(1995, 3, 7), LocalDate.now()).getYears(), stored.getAge());

        CllCustomer twin = customerService.saveCustomerByMobileNotRepeat("13900000012", null, null);
        twin.setIdno("110101199503074521");
        assertEquals("该身份证号码已经存在。",
                assertThrows(GeneralException.class, () -> customerService.updateIdentityVerificationByIdnoNotRepeat(twin)).getMessage());

        // Raising the step to 4 first shows that verifying again keeps 4 instead of dropping it
        // back to 2.
        CllCustomer later = new CllCustomer();
        later.setId(customer.getId());
        later.setStepStatus(4);
        customerService.updateByPrimaryKeySelective(later);
        customerService.updateIdentityVerificationByIdnoNotRepeat(customer);
        assertEquals(4, customerService.selectByPrimaryKey(customer.getId()).getStepStatus());

        // At step 6 the same verification is refused.
        later.setStepStatus(6);
        customerService.updateByPrimaryKeySelective(later);
        assertThrows(GeneralException.class, () -> customerService.updateIdentityVerificationByIdnoNotRepeat(customer));
    }

    @Test
    void derivesCustomerDataOnRead() {
        CllCustomer customer = new CllCustomer();
        assertNull(customer.getAge());
        assertNull(customer.getBankCardInfo());
        // The 17th digit here, 3, is odd, which gives 男.
        customer.setIdno("11010119800101003X");
        customer.setBankCard("6228480000000001");
        assertEquals("男", customer.getGender());
        assertEquals("6228480000000001", customer.getBankCardInfo().getBankCardNo());
        // The card info object is built once and then returned as the same instance.
        assertSame(customer.getBankCardInfo(), customer.getBankCardInfo());
    }

    @Test
    void searchesByNameAreaAndStepOnePageAtATime() {
        for (int i = 0; i < 3; i++) {
            CllCustomer customer = customerService.saveCustomerByMobileNotRepeat("1390000002" + i, null, null);
            customer.setName("搜索" + i);
            customer.setPresentArea(i == 0 ? "安徽省 阜阳市 阜南县" : "广东省 深圳市 南山区");
            // Customers 0 and 1 are at step 1 and customer 2 is at step 4; only customer 0 lies
            // outside 深圳.
            customer.setStepStatus(i == 2 ? 4 : 1);
            customerService.updateByPrimaryKeySelective(customer);
        }
        Pagination<CllCustomer> page = new Pagination<>();
        page.setPageSize(2);
        CllCustomer filter = new CllCustomer();
        filter.setName("搜索");
        // Step 0 applies no step filter, so all three names containing 搜索 match, and a page of
        // size 2 returns two of them.
        filter.setStepStatus(0);
        customerService.selectByPagination(page, filter);
        assertEquals(3, page.getTotal());
        assertEquals(2, page.getDataList().size());

        // The area filter matches part of the stored area text, which leaves customers 1 and 2.
        filter.setPresentArea("深圳");
        customerService.selectByPagination(page, filter);
        assertEquals(2, page.getTotal());

        // Adding step 4 narrows the match to customer 2 alone.
        filter.setStepStatus(4);
        customerService.selectByPagination(page, filter);
        assertEquals("搜索2", page.getDataList().get(0).getName());
        assertEquals(1, page.getTotal());
    }
}
