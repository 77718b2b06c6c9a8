/*
 * Every SysUserService operation comes from GenericServiceImpl; this class only hands it the
 * injected SysUserMapper. That mapper's GenericMapper type arguments are what let
 * GenericSqlProvider find the SysUser entity and its table.
 */
package com.bk.sys.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.sys.mapper.SysUserMapper;
import com.bk.sys.model.SysUser;
import com.bk.sys.model.SysUserExample;
import com.bk.sys.service.SysUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysUserService")
public class SysUserServiceImpl extends GenericServiceImpl<SysUser, SysUserExample, String> implements SysUserService {

    @Autowired
    private SysUserMapper sysUserMapper;

    @Override
    protected GenericMapper<SysUser, SysUserExample, String> getGenericMapper() {
        return sysUserMapper;
    }
}
