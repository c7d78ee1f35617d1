# Developer tool: recomputes excluded-sources.txt. `python3 build/exclusions.py fresh` starts from an empty
# list and leaves out each file that does not compile, round after round, until the build compiles;
# without `fresh` it only adds to the list. Reasons are made from the compiler's first messages.
import re,subprocess,sys,collections,os
os.chdir(os.path.dirname(os.path.abspath(__file__))+'/..')
ROOT=os.getcwd()+'/target/main-src/'
def load():
    ex={}
    for l in open('excluded-sources.txt'):
        l=l.rstrip('\n')
        p=l.split('#')[0].strip()
        if p: ex[p]=l.split('#',1)[1].strip() if '#' in l else ''
    return ex
def save(ex):
    with open('excluded-sources.txt','w') as f:
        f.write('# Files of src/main/java left out of the build: the path, then why (see README.md).\n')
        for p in sorted(ex):
            f.write(f'{p}  # {ex[p]}\n')
def reason(msgs):
    names=[]
    for m in msgs:
        for pat in [r"Unresolved reference '([^']+)'", r'symbol:\s+(?:class|variable|method)\s+(\S+)', r"package (\S+) does not exist", r"Cannot access class '([^']+)'"]:
            for x in re.findall(pat,m):
                if x not in names: names.append(x)
    if names: return 'does not compile yet: missing ' + ', '.join(names[:4])
    return 'does not compile yet: ' + (msgs[0][:100] if msgs else 'errors')
ex=load()
if len(sys.argv)>1:  # fresh: keep only the files left out on purpose (a reason of its own)
    ex={p:r for p,r in ex.items() if not r.startswith('does not compile yet')}
for it in range(40):
    save(ex)
    r=subprocess.run(['mvn','-B','-o','-q','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    if r.returncode==0:
        print('OK after',it,'rounds; excluded',len(ex)); break
    errs=collections.defaultdict(list)
    lines=out.splitlines()
    for i,l in enumerate(lines):
        m=re.search(r'(?:file://)?'+re.escape(ROOT)+r'(\S+?\.(?:kt|java))[:\s]\[?\d*[,:]?\d*\]?\s*(.*)',l)
        if m:
            msg=m.group(2)
            if i+1<len(lines) and 'symbol' in lines[i+1]: msg+=' '+lines[i+1]
            if i+2<len(lines) and 'symbol' in lines[i+2]: msg+=' '+lines[i+2]
            errs[m.group(1)].append(msg)
    if not errs:
        print(out[-4000:]); break
    for f,msgs in errs.items():
        ex[f]=reason(msgs)
    print('round',it,'new',len(errs),'total',len(ex),flush=True)
save(ex)
